// Stand-in for the Google Mobile Ads BaseAdView: an empty view whose load never fills and reports the failure to its listener.
package adsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

public class AdViewBase extends FrameLayout {
    private String adUnitId;
    private BannerSize adSize;
    private BannerAdListener adListener;

    public AdViewBase(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(BannerAdListener listener) {
        this.adListener = listener;
    }

    /**
     * Like the SDK, the result comes later on the main thread, so a listener set right after
     * loadAd still hears it. There is no ad server: the result is always "no fill".
     */
    public void loadAd(AdRequestData request) {
        Log.d("Ads", "banner load " + adUnitId + " (" + (adSize == null ? "no size" : adSize.width + "x" + adSize.height) + "): no fill");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                BannerAdListener listener = adListener;
                if (listener != null) {
                    listener.onAdFailedToLoad(AdLoadError.noFill());
                }
            }
        });
    }
}
