// Stand-in for Glide RequestManager: the Glide instance and the context loads are made for.
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {
    public final Glide v;
    public final Context w;

    public RequestManager(Glide glide, Context context) {
        this.v = glide;
        this.w = context;
    }
}
