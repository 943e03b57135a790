// Stand-in for Glide SingletonConnectivityReceiver (renamed): tracks whether the device is online.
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

    volatile boolean connected = true;
}
