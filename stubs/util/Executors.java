// Stand-in for Glide Executors: the executor that runs load callbacks on the main thread.
package util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class Executors {
    /** Posts each task to the main looper. */
    public static final Executor MAIN_THREAD_EXECUTOR = new Executor() {
        @Override
        public void execute(Runnable command) {
            // A new Handler is made for every task, where Glide reuses one main-thread handler.
            new Handler(Looper.getMainLooper()).post(command);
        }
    };

    private Executors() {
    }
}
