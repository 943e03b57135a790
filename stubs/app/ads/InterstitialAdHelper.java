// Stand-in for the app's interstitial ad helper (AdMob InterstitialAd): no ad ever loads, so a show request runs the action after the ad at once.
package app.ads;

import android.app.Activity;
import android.util.Log;

import app.ads.callback.AdCompletionCallback;
import app.ads.callback.InterstitialCallback;

public final class InterstitialAdHelper {
    /** Frequency cap state; the main screen resets it. */
    public static int adCount;
    public static int clickCount;
    public static long lastShownTime;

    private InterstitialAdHelper() {
    }

    /** Loads an interstitial for later; the load always fails with "no fill". */
    public static void loadInterstitial(Activity activity, String adUnitId, InterstitialCallback callback) {
        Log.d("Interstitial", "load " + adUnitId + ": no fill");
        callback.onFailed("No fill.");
    }

    /**
     * Shows an interstitial and then runs the callback. With no ad to show, the callback runs at
     * once.
     */
    public static void showInterstitialAd(Activity activity, String adUnitId, boolean force, AdCompletionCallback callback) {
        Log.d("Interstitial", "show " + adUnitId + ": no ad, continuing");
        callback.performAction();
    }
}
