// Stand-in for Glide RequestBuilder: loads a Uri (image or video frame) into an ImageView target.
package com.bumptech.glide;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;

import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import bitmap.DownsampleStrategy;
import request.BaseRequestOptions;
import target.TypedImageViewTarget;

public class RequestBuilder extends BaseRequestOptions {
    private static final String TAG = "Glide";

    private final Glide glide;
    /** The context of the load. */
    public final Context V;
    /** The class the result is delivered as (Bitmap or Drawable). */
    public final Class X;
    private Uri model;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        this.glide = glide;
        this.X = transcodeClass;
        this.V = context;
    }

    /** Sets the Uri to load. */
    public RequestBuilder x(Uri uri) {
        this.model = uri;
        return this;
    }

    @Override
    public RequestBuilder clone() {
        return (RequestBuilder) super.clone();
    }

    /**
     * Starts the load of this builder's Uri into the target with the given options. The image is
     * decoded once the view has a size, and handed to the target through the callback executor.
     */
    public void w(TypedImageViewTarget target, Object requestListener, BaseRequestOptions options, Executor callbackExecutor) {
        // The request listener is never called here, unlike Glide.
        final View view = target.view;
        final Object load = new Object();
        synchronized (glide.activeLoads) {
            glide.activeLoads.put(view, load);
        }
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            // Decoding runs on the calling thread here, usually the main thread, where Glide
            // decodes on background executors and checks its disk cache first.
            run(target, options, callbackExecutor, load, view.getWidth(), view.getHeight());
            return;
        }
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                    int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (right - left <= 0 || bottom - top <= 0) {
                    return;
                }
                v.removeOnLayoutChangeListener(this);
                if (isCurrent(view, load)) {
                    run(target, options, callbackExecutor, load, right - left, bottom - top);
                }
            }
        });
    }

    private boolean isCurrent(View view, Object load) {
        synchronized (glide.activeLoads) {
            return glide.activeLoads.get(view) == load;
        }
    }

    private void run(TypedImageViewTarget target, BaseRequestOptions options, Executor callbackExecutor,
            Object load, int width, int height) {
        Object result = null;
        if (model != null) {
            try {
                result = decode(options, width, height);
            } catch (RuntimeException | OutOfMemoryError e) {
                Log.w(TAG, "Load failed for " + model, e);
            }
        }
        final Object resource = result;
        callbackExecutor.execute(() -> {
            if (isCurrent(target.view, load)) {
                // A failed load hands null to the target here, where Glide shows the error or
                // fallback drawable and reports to the listener.
                target.setResource(resource);
            }
        });
    }

    private Object decode(BaseRequestOptions options, int width, int height) {
        // The key holds only the transformation's class, so two transformations of one class with
        // different settings share an entry, where Glide compares the transformations themselves.
        List<Object> key = Arrays.asList(model, options.signature, width, height,
                options.transformation == null ? null : options.transformation.getClass());
        Bitmap cached = glide.memoryCache.get(key);
        if (cached != null) {
            return cached;
        }
        Bitmap bitmap = null;
        if (!isVideo()) {
            bitmap = decodeImage(options.downsampleStrategy, width, height);
        }
        if (bitmap == null) {
            bitmap = videoFrame();
        }
        if (bitmap != null && options.transformation != null) {
            bitmap = options.transformation.transform(bitmap, width, height);
        }
        if (bitmap != null) {
            // LruCache counts entries here, so at most 32 bitmaps stay whatever their size, unlike
            // Glide's memory cache sized in bytes.
            glide.memoryCache.put(key, bitmap);
        }
        return bitmap;
    }

    private boolean isVideo() {
        String type = null;
        try {
            type = V.getContentResolver().getType(model);
        } catch (RuntimeException ignored) {
            // No provider for the Uri: fall back to its extension.
        }
        if (type == null) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(model.toString());
            if (extension != null) {
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
            }
        }
        return type != null && type.startsWith("video/");
    }

    private Bitmap decodeImage(DownsampleStrategy strategy, int width, int height) {
        ContentResolver resolver = V.getContentResolver();
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = resolver.openInputStream(model)) {
                if (in == null) {
                    return null;
                }
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options decode = new BitmapFactory.Options();
            if (bounds.outWidth > 0 && bounds.outHeight > 0) {
                float scale = strategy.getScaleFactor(bounds.outWidth, bounds.outHeight, width, height);
                int sample = 1;
                while (scale > 0 && scale * sample * 2 <= 1f) {
                    sample *= 2;
                }
                decode.inSampleSize = sample;
            }
            try (InputStream in = resolver.openInputStream(model)) {
                return in == null ? null : BitmapFactory.decodeStream(in, null, decode);
            }
        } catch (Exception e) {
            Log.d(TAG, "Not an image: " + model, e);
            return null;
        }
    }

    private Bitmap videoFrame() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(V, model);
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            Log.d(TAG, "No video frame: " + model, e);
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // Nothing more to free.
            }
        }
    }
}
