// Stand-in for Glide LocalUriFetcher subclasses: made for a Uri; the loads go through RequestBuilder.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public final class a_2 implements e_2 {
    private final Uri uri;

    public a_2(ContentResolver resolver, Uri uri, int kind) {
        this.uri = uri;
    }
}
