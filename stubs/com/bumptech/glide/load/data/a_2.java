// Stand-in for Glide LocalUriFetcher subclasses (renamed): reads a Uri through a ContentResolver.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public final class a_2 implements e_2 {
    private final ContentResolver resolver;
    private final Uri uri;
    private final int kind;

    public a_2(ContentResolver resolver, Uri uri, int kind) {
        this.resolver = resolver;
        this.uri = uri;
        this.kind = kind;
    }
}
