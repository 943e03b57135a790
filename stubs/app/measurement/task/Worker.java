// Stand-in for Firebase Analytics' measurement worker thread: posted work runs at once on the caller's thread.
package app.measurement.task;

public class Worker {
    public void checkOnWorkerThread() {
    }

    public void post(Runnable task) {
        task.run();
    }
}
