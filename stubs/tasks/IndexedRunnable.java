// Stand-in for a Firebase Analytics worker task chosen by index (4: the app receiver's "triggers available" notice); there are no triggers to process.
package tasks;

public class IndexedRunnable implements Runnable {
    public final Object target;

    public IndexedRunnable(int index, Object target) {
        this.target = target;
    }

    @Override
    public void run() {
    }
}
