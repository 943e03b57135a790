// Stand-in for the Google Mobile Ads AdListener: the events a banner or native loader reports.
package adsdk;

public abstract class BannerAdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
