// Stand-in for Glide ResourceLoader: the loader for resource ids (the loads go through RequestBuilder).
package loader;

import android.content.res.Resources;

public final class ResourceLoader implements ModelLoader {
    public ResourceLoader(Resources resources, ModelLoader uriLoader) {
    }
}
