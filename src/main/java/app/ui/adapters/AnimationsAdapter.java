/*
 * Binds animation items to rows on the all-animations screen. Each bind first decides whether the
 * row is marked selected, either because the item's resource id equals the "animationId" saved in
 * default shared preferences or because the item is uri-backed, and keeps the last match in
 * selectedPosition. Uri-backed items with a uri get a static preview that Glide loads into the
 * image view, and a tap on it opens the preview through PreviewClickListener. All other items play
 * in the Lottie view and open through AnimRowClickListener.
 */
package app.ui.adapters;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.coroutines.ActivityHolder;
import app.model.AnimationItem;

import bitmap.CenterCrop;
import bitmap.CenterInside;
import bitmap.DownsampleStrategy;
import bitmap.FitCenter;

import com.calvetec.charge.sound.alert.R;
import com.calvetec.charge.sound.alert.activities.AllAnimsActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import load.Key;


import request.BaseRequestOptions;

import signature.AndroidResourceSignature;
import signature.ApplicationVersionSignature;
import signature.ObjectKey;

import target.TypedImageViewTarget;

import util.Executors;
import util.Util;

public final class AnimationsAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList animations;
    public final ActivityHolder listener;
    /**
     * Starts at -1 and is only ever overwritten with the latest matching bind position, never
     * reset. A row therefore shows the marker only if it was the most recent row to match when it
     * is bound.
     */
    public int selectedPosition;

    public AnimationsAdapter(AllAnimsActivity allAnimsActivity, ArrayList arrayList, ActivityHolder activityHolder) {
        this.context = allAnimsActivity;
        this.animations = arrayList;
        this.listener = activityHolder;
        this.selectedPosition = -1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.anim_animation_row, recyclerView, false);
        return new AnimViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.animations.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemHolder, int i) {
        AnimViewHolder animViewHolder = (AnimViewHolder) itemHolder;
        ArrayList arrayList = this.animations;
        Object obj = arrayList.get(i);
        AnimationItem animationItem = (AnimationItem) obj;

        // The preference is read on every bind. When nothing is saved, the default R.raw.anim3 is
        // compared, so the row holding that resource is marked.
        if (((AnimationItem) arrayList.get(i)).resId == PreferenceManager.getDefaultSharedPreferences(this.context).getInt("animationId", R.raw.anim3)) {
            this.selectedPosition = i;
        }
        // A uri-backed item is the saved custom animation, so its own row is marked.
        if (animationItem.type != -1) {
            this.selectedPosition = i;
        }
        // Example: after row 2 matches, selectedPosition is 2. Binding row 5 with no match leaves
        // it at 2, so row 5's marker is hidden and row 2's stays visible.
        if (this.selectedPosition == i) {
            animViewHolder.doneImage.setVisibility(View.VISIBLE);
        } else {
            animViewHolder.doneImage.setVisibility(View.GONE);
        }

        Uri uri = animationItem.uri;
        // A uri-typed item whose uri is null does not take this branch; it falls through to the
        // Lottie path and uses its resId.
        if (animationItem.type != -1 && uri != null) {
            animViewHolder.animImage.setVisibility(View.VISIBLE);
            animViewHolder.lottieView.setVisibility(View.GONE);
            animViewHolder.gifImage.setVisibility(View.GONE);

            // Glide load of the uri into the preview image, written out inline
            Context context = this.context;
            RequestManager requestManager = Glide.with(context);
            // The request asks for a Drawable result, and x(uri) sets the uri as the model to
            // load.
            RequestBuilder builder = new RequestBuilder(requestManager.v, requestManager, Drawable.class, requestManager.w);
            RequestBuilder requestBuilder = builder.x(uri);
            // Only android.resource uris get a themed request and a signature built from the app
            // version and night mode, so a cached image is not reused after either changes. Uris
            // with other schemes keep the default cache key.
            if ("android.resource".equals(uri.getScheme())) {
                Context builderContext = builder.V;
                BaseRequestOptions themed = (RequestBuilder) requestBuilder.theme(builderContext.getTheme());
                String packageName = builderContext.getPackageName();
                ConcurrentHashMap concurrentHashMap = ApplicationVersionSignature.PACKAGE_NAME_TO_KEY;
                // Version keys are cached per package name in a shared concurrent map. On a miss,
                // the versionCode string is used, or a random UUID if package info cannot be read,
                // so that fallback key changes whenever the map starts empty.
                Key cachedKey = (Key) concurrentHashMap.get(packageName);
                Key versionKey = cachedKey;
                if (cachedKey == null) {
                    PackageInfo packageInfo = null;
                    try {
                        packageInfo = builderContext.getPackageManager().getPackageInfo(builderContext.getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        Log.e("AppVersionSignature", "Cannot resolve info for" + builderContext.getPackageName(), e);
                    }
                    String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
                    ObjectKey objectKey = new ObjectKey(version);
                    // putIfAbsent keeps whichever key was stored first if another thread got there
                    // too, so all requests for the package end up with the same key.
                    Key existingKey = (Key) concurrentHashMap.putIfAbsent(packageName, objectKey);
                    versionKey = objectKey;
                    if (existingKey != null) {
                        versionKey = existingKey;
                    }
                }
                // Night mode bits of the ui mode take part in the resource signature
                requestBuilder = (RequestBuilder) themed.signature(new AndroidResourceSignature(builderContext.getResources().getConfiguration().uiMode & 48, versionKey));
            }
            // Glide requests must be started on the main thread, and this check fails otherwise.
            Util.assertMainThread();
            ImageView imageView = animViewHolder.animImage;
            BaseRequestOptions options = requestBuilder;
            // A scale-type transform is added only when the options lack bit 2048, transformations
            // are allowed and the view has a scale type. It is applied to a clone, so
            // requestBuilder keeps its own options. Example: CENTER_CROP gives CENTER_OUTSIDE
            // downsampling with CenterCrop, while CENTER and MATRIX fall to default and add
            // nothing.
            if (!BaseRequestOptions.isSet(requestBuilder.fields, 2048) && requestBuilder.isTransformationAllowed && imageView.getScaleType() != null) {
                switch (imageView.getScaleType()) {
                    case CENTER_CROP:
                        options = requestBuilder.clone().optionalTransform(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop());
                        break;
                    case CENTER_INSIDE:
                        options = requestBuilder.clone().optionalTransform(DownsampleStrategy.CENTER_INSIDE, new CenterInside());
                        // The scale-only flag is set for the inside and fit cases but not for
                        // center crop.
                        options.isScaleOnlyOrNoTransform = true;
                        break;
                    case FIT_CENTER:
                    case FIT_START:
                    case FIT_END:
                        options = requestBuilder.clone().optionalTransform(DownsampleStrategy.FIT_CENTER, new FitCenter());
                        options.isScaleOnlyOrNoTransform = true;
                        break;
                    // FIT_XY is mapped to the same center-inside downsampling and transform as
                    // CENTER_INSIDE.
                    case FIT_XY:
                        options = requestBuilder.clone().optionalTransform(DownsampleStrategy.CENTER_INSIDE, new CenterInside());
                        options.isScaleOnlyOrNoTransform = true;
                        break;
                    default:
                        break;
                }
            }
            // The target kind follows the transcode class: Bitmap gives kind 0, any Drawable
            // subtype gives kind 1, and any other class throws before a load starts.
            Class transcodeClass = requestBuilder.X;
            TypedImageViewTarget viewTarget;
            if (Bitmap.class.equals(transcodeClass)) {
                viewTarget = new TypedImageViewTarget(imageView, 0);
            } else {
                if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                    throw new IllegalArgumentException("Unhandled class: " + transcodeClass + ", try .as*(Class).transcode(ResourceTranscoder)");
                }

                viewTarget = new TypedImageViewTarget(imageView, 1);
            }
            // Starts the load into the view target with the possibly transformed options, with no
            // request listener, on the main-thread executor.
            requestBuilder.w(viewTarget, null, options, Executors.MAIN_THREAD_EXECUTOR);
            // On this path only the preview image takes clicks, because the Lottie view is hidden.
            animViewHolder.animImage.setOnClickListener(new PreviewClickListener(animationItem, this));
            return;
        }

        // Only the last row gets zero padding and center crop on this image view. Other rows never
        // undo these settings, so a recycled holder keeps them.
        if (i == arrayList.size() - 1) {
            animViewHolder.gifImage.setPadding(0, 0, 0, 0);
            animViewHolder.gifImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        animViewHolder.gifImage.setVisibility(View.GONE);
        animViewHolder.animImage.setVisibility(View.GONE);
        animViewHolder.lottieView.setVisibility(View.VISIBLE);
        animViewHolder.lottieView.setAnimation(animationItem.resId);
        // The listener captures bind position i, which is resolved against the activity's item
        // list only when the row is tapped.
        animViewHolder.lottieView.setOnClickListener(new AnimRowClickListener(this, i));
    }
}
