/*
 * Handles native ad callbacks for one placement: it logs analytics events, stops the loading
 * shimmer, and shows or hides the holder's ad container. On a load it inflates the layout that
 * matches adType, checks that each required child view exists, and hands the ad and those views to
 * AppHelper.showNativeAd. The hidden, failed and loaded callbacks all stop the shimmer through
 * ShimmerHelper with the same adType, so the shimmer that is stopped always matches the layout
 * that is inflated.
 */
package ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.util.Support;

import com.calvetec.charge.sound.alert.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import adviews.NativeAdHolder;
import nativead.NativeAdCallback;
import views.ViewFinder;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdLoader implements NativeAdCallback {

    /**
     * Set to 1 by the only constructor, so onNativeAdLoaded inflates the native_ad layout and
     * ShimmerHelper stops nativeLoading; the values 2 and 3 would select the medium and small
     * layouts.
     */
    public final int adType;
    public final Activity activity;
    public final NativeAdHolder holder;
    /**
     * Fixed to "language" and appended to each analytics event name, giving for example
     * native_on_loaded_language.
     */
    public final String placement;

    public NativeAdLoader(NativeAdHolder holder, Activity activity) {
        this.placement = "language";
        this.holder = holder;
        this.adType = 1;
        this.activity = activity;
    }

    @Override
    public final void onNativeAdHidden() {
        // Hiding also ends the wait, so the shimmer is stopped before the container is removed
        // from layout.
        ShimmerHelper.stopShimmer(this.holder, this.adType);
        this.holder.adContainer.setVisibility(View.GONE);
    }

    /**
     * Clicks are ignored: no event is logged and no view changes.
     */
    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onNativeAdFailed(String str) {
        // The error text str is not used; only the placement-based event name is logged, with the
        // same string passed as both arguments.
        String str2 = this.placement;
        Support.logAnalyticsEvent("native_on_failed_" + str2, "native_on_failed_" + str2);
        ShimmerHelper.stopShimmer(this.holder, this.adType);
        this.holder.adContainer.setVisibility(View.GONE);
    }

    @Override
    public final void onNativeAdImpression() {
        String str = "native_on_impression_" + this.placement;
        Support.logAnalyticsEvent(str, str);
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        View inflate;
        int id;
        String str = "native_on_loaded_" + this.placement;
        Support.logAnalyticsEvent(str, str);
        // The container is made visible before the layout is built, so if a view is missing below,
        // the exception is thrown with the container already visible and the shimmer already
        // stopped.
        this.holder.adContainer.setVisibility(View.VISIBLE);
        ShimmerHelper.stopShimmer(this.holder, this.adType);
        // Any adType other than 1, 2 or 3 reaches the default branch and returns without adding
        // any content.
        switch (this.adType) {
            case 1: {
                // Inflated with a null parent and false, so the view is not attached here; the
                // later cast to NativeAdView requires the layout's root to be of that type.
                inflate = LayoutInflater.from(this.activity).inflate(R.layout.native_ad, null, false);
                id = R.id.ad_app_icon;
                // Each required child is looked up in turn, and id is updated before each lookup.
                // When a lookup returns null, the exception below names exactly that resource; for
                // example, a layout lacking ad_body throws with the name of R.id.ad_body.
                ImageView iconView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ad_app_icon);
                if (iconView != null) {
                    id = R.id.ad_body;
                    TextView bodyView = (TextView) ViewFinder.findChildViewById(inflate, R.id.ad_body);
                    if (bodyView != null) {
                        id = R.id.ad_call_to_action;
                        AppCompatButton callToActionButton = (AppCompatButton) ViewFinder.findChildViewById(inflate, R.id.ad_call_to_action);
                        if (callToActionButton != null) {
                            id = R.id.ad_headline;
                            TextView headlineView = (TextView) ViewFinder.findChildViewById(inflate, R.id.ad_headline);
                            if (headlineView != null) {
                                id = R.id.ad_media;
                                // Only this full layout requires and passes a MediaView; the
                                // medium and small cases pass null in its place.
                                MediaView mediaView = (MediaView) ViewFinder.findChildViewById(inflate, R.id.ad_media);
                                if (mediaView != null) {
                                    NativeAdView nativeAdView = (NativeAdView) inflate;
                                    FrameLayout adContainer = this.holder.adContainer;
                                    Intrinsics.checkNotNull(nativeAdView);
                                    Intrinsics.checkNotNull(adContainer);
                                    com.bumptech.glide.AppHelper.showNativeAd(nativeAd, nativeAdView, adContainer, mediaView, headlineView, bodyView, iconView, callToActionButton);
                                    return;
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup failed; getResourceName turns the stored id into the
                // resource name used in the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
            }
            case 2: {
                inflate = LayoutInflater.from(this.activity).inflate(R.layout.native_ad_medium, null, false);
                id = R.id.ad_app_icon;
                ImageView iconView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ad_app_icon);
                if (iconView != null) {
                    id = R.id.ad_body;
                    TextView bodyView = (TextView) ViewFinder.findChildViewById(inflate, R.id.ad_body);
                    if (bodyView != null) {
                        id = R.id.ad_call_to_action;
                        AppCompatButton callToActionButton = (AppCompatButton) ViewFinder.findChildViewById(inflate, R.id.ad_call_to_action);
                        if (callToActionButton != null) {
                            id = R.id.ad_headline;
                            TextView headlineView = (TextView) ViewFinder.findChildViewById(inflate, R.id.ad_headline);
                            if (headlineView != null) {
                                // The medium layout needs neither a media view nor an extra
                                // container view.
                                NativeAdView nativeAdView = (NativeAdView) inflate;
                                FrameLayout adContainer = this.holder.adContainer;
                                Intrinsics.checkNotNull(nativeAdView);
                                Intrinsics.checkNotNull(adContainer);
                                com.bumptech.glide.AppHelper.showNativeAd(nativeAd, nativeAdView, adContainer, null, headlineView, bodyView, iconView, callToActionButton);
                                return;
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
            }
            case 3: {
                inflate = LayoutInflater.from(this.activity).inflate(R.layout.native_ad_small, null, false);
                id = R.id.ad_app_icon;
                ImageView iconView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ad_app_icon);
                if (iconView != null) {
                    id = R.id.ad_body;
                    TextView bodyView = (TextView) ViewFinder.findChildViewById(inflate, R.id.ad_body);
                    if (bodyView != null) {
                        id = R.id.ad_call_to_action;
                        AppCompatButton callToActionButton = (AppCompatButton) ViewFinder.findChildViewById(inflate, R.id.ad_call_to_action);
                        if (callToActionButton != null) {
                            id = R.id.ad_headline;
                            TextView headlineView = (TextView) ViewFinder.findChildViewById(inflate, R.id.ad_headline);
                            if (headlineView != null) {
                                id = R.id.ad_unit_content;
                                // The small layout must also contain ad_unit_content, but that
                                // view is only checked for presence and is not passed on.
                                if ((RelativeLayout) ViewFinder.findChildViewById(inflate, R.id.ad_unit_content) != null) {
                                    NativeAdView nativeAdView = (NativeAdView) inflate;
                                    FrameLayout adContainer = this.holder.adContainer;
                                    Intrinsics.checkNotNull(nativeAdView);
                                    Intrinsics.checkNotNull(adContainer);
                                    com.bumptech.glide.AppHelper.showNativeAd(nativeAd, nativeAdView, adContainer, null, headlineView, bodyView, iconView, callToActionButton);
                                    return;
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
            }
            default:
                return;
        }
    }
}
