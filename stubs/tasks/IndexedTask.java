// Stand-in for a WorkManager task chosen by index (9: the scheduler's follow-up step); there is no scheduled work to run.
package tasks;

public class IndexedTask implements Runnable {
    public final Object target;

    public IndexedTask(int index, Object target) {
        this.target = target;
    }

    @Override
    public void run() {
    }
}
