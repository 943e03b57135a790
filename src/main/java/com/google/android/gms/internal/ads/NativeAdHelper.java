/*
 * Keeps a context and a kind beside a static instance slot, and builds the small native-ad card.
 * showSmallNativeAd inflates the layout, checks the four asset views and hands the rest to
 * AppHelper.showNativeAd, which binds the ad and swaps the card into the container.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.calvetec.charge.sound.alert.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * The app's native-ad helper: one shared instance (created by the onboarding screen with kind 2)
 * that holds a context and shows a loaded native ad in the small layout.
 */
public final class NativeAdHelper {
    /**
     * Nothing here sets or clears this slot.
     */
    public static NativeAdHelper instance;

    public final Context context;
    public final int kind;

    public NativeAdHelper(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /** Inflates native_ad_small, fills it from the ad and puts it in the container. */
    public final void showSmallNativeAd(NativeAd nativeAd, FrameLayout container) {
        // Inflated without a parent, so showNativeAd attaches it; the layout's root must be a
        // NativeAdView or the cast below throws.
        View inflate = LayoutInflater.from(container.getContext()).inflate(R.layout.native_ad_small, null, false);
        ImageView iconView = inflate.findViewById(R.id.ad_app_icon);
        TextView bodyView = inflate.findViewById(R.id.ad_body);
        AppCompatButton callToActionButton = inflate.findViewById(R.id.ad_call_to_action);
        TextView headlineView = inflate.findViewById(R.id.ad_headline);
        // Fails fast with a named message if the layout lacks a required view, before the
        // container is made visible.
        if (iconView == null || bodyView == null || callToActionButton == null || headlineView == null) {
            throw new NullPointerException("Missing required view in native_ad_small");
        }
        container.setVisibility(View.VISIBLE);
        // No media view is passed, so the small card shows none.
        com.bumptech.glide.AppHelper.showNativeAd(nativeAd, (NativeAdView) inflate, container, null, headlineView, bodyView, iconView, callToActionButton);
    }
}
