// Stand-in for the Google Mobile Ads AdLoader.Builder for native ads: collects the listeners for the loader.
package adsdk;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoaderBuilder {
    private final String adUnitId;
    private NativeAd.OnNativeAdLoadedListener loadedListener;
    private BannerAdListener adListener;

    public NativeAdLoaderBuilder(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public NativeAdLoaderBuilder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
        this.loadedListener = listener;
        return this;
    }

    public NativeAdLoaderBuilder withAdListener(BannerAdListener listener) {
        this.adListener = listener;
        return this;
    }

    public NativeAdLoader build() {
        return new NativeAdLoader(adUnitId, loadedListener, adListener);
    }
}
