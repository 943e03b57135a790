// Stand-in for Glide AssetUriLoader: the loader for file:///android_asset Uris (the loads go through RequestBuilder).
package loader;

import android.content.res.AssetManager;

public final class AssetLoader implements ModelLoader {
    public AssetLoader(AssetManager assets, AssetFetcherSource source) {
    }
}
