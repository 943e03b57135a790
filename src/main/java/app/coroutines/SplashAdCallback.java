/*
 * Receives interstitial load events for SplashActivity; only a successful load does anything,
 * while failures and closes are ignored.
 */
package app.coroutines;

import app.ads.callback.InterstitialCallback;
import com.calvetec.charge.sound.alert.activities.SplashActivity;

/**
 * Represents the interstitial ad callback of SplashActivity.
 */
public final class SplashAdCallback implements InterstitialCallback {

    public final SplashActivity activity;

    /**
     * @param activity SplashActivity
     */
    public SplashAdCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(String message) {

    }

    @Override
    public void onClosed() {

    }

    @Override
    public void onLoaded() {
        // Setting adLoaded lets the splash timer show the ad on its next tick; if the ad was
        // already requested, it is shown at once.
        activity.adLoaded = true;

        if (!activity.isFinishing() && activity.adRequested)
            activity.showInterstitialAd();

    }
}
