// Stand-in for Firebase Messaging's token sync task: there is no server to sync with.
package sync;

public class SyncTask {
    public static final Object lock = new Object();

    public void execute(boolean retry) {
    }
}
