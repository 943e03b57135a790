// Stand-in for Glide AssetUriLoader: loads file:///android_asset Uris through the fetchers its source makes.
package loader;

import android.content.res.AssetManager;

public final class AssetLoader implements ModelLoader {
    private final AssetManager assets;
    private final AssetFetcherSource source;

    public AssetLoader(AssetManager assets, AssetFetcherSource source) {
        this.assets = assets;
        this.source = source;
    }
}
