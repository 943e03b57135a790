// Stand-in for AndroidX core ResourcesCompat's per-thread TypedValue cache.
package res;

import android.util.TypedValue;

public final class ResourceCache {
    public static final ThreadLocal<TypedValue> cache = new ThreadLocal<>();

    private ResourceCache() {
    }
}
