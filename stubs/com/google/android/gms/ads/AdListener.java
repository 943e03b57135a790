// Stand-in for the Google Mobile Ads AdListener: the events a banner or native loader reports.
package com.google.android.gms.ads;

/**
 * Lacks onAdClicked and onAdImpression, which the SDK's AdListener has.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
