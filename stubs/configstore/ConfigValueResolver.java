// Stand-in for the Firebase Remote Config getter path: the activated and default value caches (always empty: there is no server and no defaults are set) and the usage listeners.
package configstore;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ConfigValueResolver {
    /** A cache of one ConfigSnapshot. With no server and no defaults set, it stays empty. */
    public static final class Cache {
        public ConfigSnapshot getContainer() {
            return null;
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
