// Stand-in for Glide AssetPathFetcher subclasses: made for an asset path; nothing is read through it here.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public final class k_2 implements e_2 {
    public k_2(AssetManager assets, String path, int kind) {
    }
}
