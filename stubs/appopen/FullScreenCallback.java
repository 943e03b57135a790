// Stand-in for the app-open ad's FullScreenContentCallback: when the ad fails to show, the ad is dropped, the manager is freed, the completion listener runs and a new ad is requested.
package appopen;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import callbacks.DismissCallback;

public final class FullScreenCallback {
    public final AppOpenAdManager manager;
    public final DismissCallback listener;
    public final Activity activity;

    public FullScreenCallback(AppOpenAdManager manager, DismissCallback listener, Activity activity) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    public void onAdFailedToShowFullScreenContent(LoadAdError error) {
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + error);
        finish();
    }

    private void finish() {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        listener.onShowAdComplete();
        if (((com.google.android.ump.ConsentInformation) manager.consentProvider.consentChecker).canRequestAds()) {
            manager.loadAd(activity);
        }
    }
}
