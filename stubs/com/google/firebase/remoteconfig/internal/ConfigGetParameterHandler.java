// Stand-in for the Firebase Remote Config ConfigGetParameterHandler (the getter path): the activated and default value caches (empty until a container is put: there is no server) and the personalization listeners.
package com.google.firebase.remoteconfig.internal;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ConfigGetParameterHandler {
    /** A cache of one ConfigContainer: empty (null) until one is put. */
    public static final class Cache {
        private volatile ConfigContainer container;

        public ConfigContainer getContainer() {
            return container;
        }

        /** Holds this snapshot from now on (null empties the cache). */
        public void put(ConfigContainer snapshot) {
            // The container is kept in memory only, whereas Firebase's cache client also writes it
            // to disk.
            container = snapshot;
        }
    }

    public final Cache activatedCache = new Cache();
    public final Cache defaultsCache = new Cache();
    public final Set listeners = new HashSet();
    public final Executor executor;

    public ConfigGetParameterHandler(Executor executor) {
        this.executor = executor;
    }
}
