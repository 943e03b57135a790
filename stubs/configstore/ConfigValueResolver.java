// Stand-in for the Firebase Remote Config getter path: the activated and default value caches (empty until a snapshot is put: there is no server) and the usage listeners.
package configstore;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ConfigValueResolver {
    /** A cache of one ConfigSnapshot: empty (null) until one is put. */
    public static final class Cache {
        private volatile ConfigSnapshot container;

        public ConfigSnapshot getContainer() {
            return container;
        }

        /** Holds this snapshot from now on (null empties the cache). */
        public void put(ConfigSnapshot snapshot) {
            container = snapshot;
        }
    }

    public final Cache activatedCache = new Cache();
    public final Cache defaultsCache = new Cache();
    public final Set listeners = new HashSet();
    public final Executor executor;

    public ConfigValueResolver(Executor executor) {
        this.executor = executor;
    }
}
