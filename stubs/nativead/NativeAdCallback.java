// Stand-in for the native ad callback interface the app's native-ad helpers take: loaded, failed, impression, hidden, clicked.
package nativead;

import com.google.android.gms.ads.nativead.NativeAd;

public interface NativeAdCallback extends ads.NativeAdCallback {
    void onNativeAdLoaded(NativeAd nativeAd);

    void onNativeAdFailed(String message);

    void onNativeAdImpression();

    void onNativeAdHidden();

    void onAdClicked();

    /** A cached ad handed over by the native-ad cache counts as loaded. */
    @Override
    default void onAdReady(NativeAd ad) {
        onNativeAdLoaded(ad);
    }
}
