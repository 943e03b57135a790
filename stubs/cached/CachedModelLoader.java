// Stand-in for Glide HttpGlideUrlLoader: the loader that keeps its models in a ModelCache.
package cached;

import cache.ModelCache;
import loader.ModelLoader;

public final class CachedModelLoader implements ModelLoader {
    private final ModelCache cache;

    public CachedModelLoader(ModelCache cache) {
        this.cache = cache;
    }
}
