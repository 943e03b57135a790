// Stand-in for the no-op native ad callback used when the splash preloads the language screen's native ad.
package app.nativead;

import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

import nativead.NativeAdCallback;

public final class NativeAdLoadCallback implements NativeAdCallback {
    public NativeAdLoadCallback() {
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Log.d("NATIVE_LOG", "preload: loaded");
    }

    @Override
    public void onNativeAdFailed(String message) {
        Log.d("NATIVE_LOG", "preload: failed " + message);
    }

    @Override
    public void onNativeAdImpression() {
    }

    @Override
    public void onNativeAdHidden() {
    }

    @Override
    public void onAdClicked() {
    }
}
