// Stand-in for Glide ResourceLoader: loads a resource id through the Uri loader it wraps.
package loader;

import android.content.res.Resources;

public final class ResourceLoader implements ModelLoader {
    private final Resources resources;
    private final ModelLoader uriLoader;

    public ResourceLoader(Resources resources, ModelLoader uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
