// Stand-in for Glide: the entry point and the memory cache of decoded images.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;
import android.view.View;

import java.util.WeakHashMap;

public final class Glide {
    private static volatile Glide glide;

    /** Decoded bitmaps by load key. */
    final LruCache<Object, Bitmap> memoryCache = new LruCache<>(32);
    /** The latest load for each view; an older load finishing later is dropped. */
    final WeakHashMap<View, Object> activeLoads = new WeakHashMap<>();

    private Glide() {
    }

    private static Glide get() {
        if (glide == null) {
            synchronized (Glide.class) {
                if (glide == null) {
                    glide = new Glide();
                }
            }
        }
        return glide;
    }

    public static RequestManager with(Context context) {
        if (context == null) {
            throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null");
        }
        // A new RequestManager is made on every call here, where Glide reuses one per application
        // or activity lifecycle.
        return new RequestManager(get(), context);
    }
}
