// Stand-in for Glide AssetUriLoader.AssetFetcherFactory: the data fetcher for an asset path.
package loader;

import android.content.res.AssetManager;

public interface AssetFetcherSource {
    com.bumptech.glide.load.data.k_2 fetcherForAsset(AssetManager assets, String path);
}
