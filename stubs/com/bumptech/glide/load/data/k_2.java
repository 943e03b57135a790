// Stand-in for Glide AssetPathFetcher subclasses (renamed): reads an asset file.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public final class k_2 implements e_2 {
    private final AssetManager assets;
    private final String path;
    private final int kind;

    public k_2(AssetManager assets, String path, int kind) {
        this.assets = assets;
        this.path = path;
        this.kind = kind;
    }
}
