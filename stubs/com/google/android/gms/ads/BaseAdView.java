// Stand-in for the Google Mobile Ads BaseAdView: an empty view whose load never fills and reports the failure to its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    /**
     * Like the SDK, the result comes later on the main thread, so a listener set right after
     * loadAd still hears it. There is no ad server: the result is always "no fill".
     */
    public void loadAd(AdRequest request) {
        // A missing ad size or unit ID only logs here, where the SDK throws IllegalStateException
        // if either is unset before loadAd.
        Log.d("Ads", "banner load " + adUnitId + " (" + (adSize == null ? "no size" : adSize.width + "x" + adSize.height) + "): no fill");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AdListener listener = adListener;
                if (listener != null) {
                    listener.onAdFailedToLoad(LoadAdError.noFill());
                }
            }
        });
    }
}
