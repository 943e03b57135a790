// Stand-in for Glide HttpGlideUrlLoader: the loader made with a ModelCache (the loads go through RequestBuilder).
package cached;

import cache.ModelCache;
import loader.ModelLoader;

public final class CachedModelLoader implements ModelLoader {
    /**
     * The cache argument is ignored here, unlike Glide's HttpGlideUrlLoader, which keeps it.
     */
    public CachedModelLoader(ModelCache cache) {
    }
}
