// Stand-in for the Google Mobile Ads AdLoader (native ads): a load never fills and reports the failure to the ad listener.
package adsdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoader {
    private final String adUnitId;
    private final BannerAdListener adListener;

    NativeAdLoader(String adUnitId, NativeAd.OnNativeAdLoadedListener loadedListener, BannerAdListener adListener) {
        this.adUnitId = adUnitId;
        this.adListener = adListener;
    }

    /** The result comes later on the main thread, as with the SDK; it is always "no fill". */
    public void loadAd(AdRequestData request) {
        Log.d("Ads", "native load " + adUnitId + ": no fill");
        final BannerAdListener listener = adListener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(AdLoadError.noFill());
            }
        });
    }
}
