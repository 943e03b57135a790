// Stand-in for the Firebase executors registrar: the background (a), lite (b) and blocking (c) scheduled executors, each made once on first use.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

public final class ExecutorsRegistrar {
    public static final Supplier<ScheduledExecutorService> a = lazy(4);
    public static final Supplier<ScheduledExecutorService> b = lazy(1);
    public static final Supplier<ScheduledExecutorService> c = lazy(2);

    private ExecutorsRegistrar() {
    }

    private static Supplier<ScheduledExecutorService> lazy(final int threads) {
        return new Supplier<ScheduledExecutorService>() {
            private ScheduledExecutorService executor;

            @Override
            public synchronized ScheduledExecutorService get() {
                if (executor == null) {
                    executor = Executors.newScheduledThreadPool(threads);
                }
                return executor;
            }
        };
    }
}
