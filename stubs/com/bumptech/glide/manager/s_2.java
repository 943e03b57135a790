// Stand-in for Glide SingletonConnectivityReceiver: its connectivity-check executor.
package com.bumptech.glide.manager;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class s_2 {
    /** Runs connectivity checks off the main thread. */
    public static final Executor B = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "glide-connectivity");
        thread.setDaemon(true);
        return thread;
    });
}
