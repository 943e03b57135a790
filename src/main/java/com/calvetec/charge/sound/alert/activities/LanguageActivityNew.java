/*
 * Language selection screen that also hosts a native ad area. onCreate stores English as the
 * language and marks the first run as done, then sets up the list and its select button. It then
 * binds the four views inside the included ad layout one after another. Depending on the freeApp
 * preference, it either hides every loading placeholder and the ad container, or starts the native
 * shimmer and requests a native ad. In both cases it asks the app open ad manager to preload. A
 * back press logs an event and shows an interstitial ad, passing it an ActionHandler.
 */
package com.calvetec.charge.sound.alert.activities;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.NativeAdLoader;
import app.ui.binding.AdContentLoadingBase;
import app.ui.binding.NativeAdLoadingBase;
import app.ui.binding.UnifiedAdLoadingNoIdsBase;
import app.coroutines.ActionHandler;
import adviews.NativeAdHolder;
import app.ads.InterstitialAdHelper;
import androidx.appcompat.app.AppCompatActivity;
import receiver.ClickListener;
import app.receiver.PreferenceHelper;
import shimmer.ShimmerDrawable;
import app.util.Support;
import views.ViewFinder;

import com.calvetec.charge.sound.alert.MyApplication;
import com.calvetec.charge.sound.alert.R;

public class LanguageActivityNew extends AppCompatActivity {
    public static final int initialValue = 0;
    public RecyclerView languageList;
    public SharedPreferences.Editor prefsEditor;

    @Override
    public final void onStart() {
        super.onStart();
        // Reapplied on every start, not only at creation, so the flags are set again each time the
        // screen comes back.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    public final void onBackPressed() {
        Support.logAnalyticsEvent("language_on_back_press", "language_on_back_press");
        InterstitialAdHelper.showInterstitialAd(this, getString(R.string.interstitial_id), false, new ActionHandler(1, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        Support.logAnalyticsEvent("language_on_create", "language_on_create");
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        this.prefsEditor = edit;
        // Written on every creation, so the stored language is reset to "en" each time this screen
        // opens. apply() saves both values asynchronously.
        edit.putString("languages", "en");
        this.prefsEditor.putBoolean("isFirstTime", false);
        this.prefsEditor.apply();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        this.languageList = recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        this.languageList.setHasFixedSize(true);
        // Queued on the list's message queue, so it runs after onCreate has returned.
        this.languageList.post(new androidx.activity.PostedTask(5, this));
        ((ImageView) findViewById(R.id.selectBtn)).setOnClickListener(new ClickListener(2, this));
        // Binds the included ad layouts; a missing child view is reported by its id
        View adView = findViewById(R.id.adView);
        // missingId always names the next view to be looked up. When a lookup returns null, the
        // chain falls through to the exception at the end, which reports that id. Example: if
        // layoutLoadingSmall is absent, missingId was last set to R.id.layoutLoadingSmall.
        int missingId = R.id.layoutLoadingMedium;
        View mediumView = ViewFinder.findChildViewById(adView, R.id.layoutLoadingMedium);
        if (mediumView != null) {
            // The three layout ids passed in this chain are entries 5, 2 and 6 in
            // DataBinderMapperImpl's lookup table; each returned binding is cast to its base type.
            AdContentLoadingBase mediumLoading = (AdContentLoadingBase) DataBindingUtil.a.getDataBinder(mediumView, R.layout.layout_loading_native_medium);
            missingId = R.id.layoutLoadingNative;
            View nativeView = ViewFinder.findChildViewById(adView, R.id.layoutLoadingNative);
            if (nativeView != null) {
                NativeAdLoadingBase nativeLoading = (NativeAdLoadingBase) DataBindingUtil.a.getDataBinder(nativeView, R.layout.layout_loading_ads_native);
                missingId = R.id.layoutLoadingSmall;
                View smallView = ViewFinder.findChildViewById(adView, R.id.layoutLoadingSmall);
                if (smallView != null) {
                    UnifiedAdLoadingNoIdsBase smallLoading = (UnifiedAdLoadingNoIdsBase) DataBindingUtil.a.getDataBinder(smallView, R.layout.layout_loading_native_small);
                    missingId = R.id.nativeAdContainer;
                    FrameLayout nativeAdContainer = (FrameLayout) ViewFinder.findChildViewById(adView, R.id.nativeAdContainer);
                    if (nativeAdContainer != null) {
                        NativeAdHolder adBinding = new NativeAdHolder((ConstraintLayout) adView, mediumLoading, nativeLoading, smallLoading, nativeAdContainer);
                        String adId = getString(R.string.nativeExpressId);
                        // freeApp defaults to true, so a missing preference shows ads; only an
                        // explicit false hides the placeholders and the container.
                        if (!PreferenceHelper.getInstance(this).getPreferences().getBoolean("freeApp", true)) {
                            adBinding.nativeLoading.shimmerLayout.setVisibility(View.GONE);
                            adBinding.nativeLoading.shimmerLayout.stopShimmer();
                            adBinding.mediumLoading.shimmerLayout.setVisibility(View.GONE);
                            adBinding.mediumLoading.shimmerLayout.stopShimmer();
                            adBinding.smallLoading.shimmerLayout.setVisibility(View.GONE);
                            adBinding.smallLoading.shimmerLayout.stopShimmer();
                            adBinding.adContainer.setVisibility(View.GONE);
                        } else {
                            Log.d("NATIVE_LOG", "startNativeShimmer: 1");
                            adBinding.nativeLoading.shimmerLayout.setVisibility(View.VISIBLE);
                            ShimmerDrawable shimmerDrawable = adBinding.nativeLoading.shimmerLayout.w;
                            ValueAnimator animator = shimmerDrawable.e;
                            // The animator is started only if it exists, is not already started
                            // and the drawable has a callback set; otherwise the shimmer is made
                            // visible without being started here.
                            if (animator != null && !animator.isStarted() && shimmerDrawable.getCallback() != null) {
                                shimmerDrawable.e.start();
                            }
                            // INVISIBLE rather than GONE keeps the container's space in the layout
                            // while the ad loads.
                            adBinding.adContainer.setVisibility(View.INVISIBLE);
                            com.bumptech.glide.AppHelper.loadNativeAd(this, adId, new NativeAdLoader(adBinding, this));
                        }
                        ((MyApplication) getApplication()).appOpenAdManager.loadAd(this);
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four child lookups returned null.
        String resourceName = adView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
