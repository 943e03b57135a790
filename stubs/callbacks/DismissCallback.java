// Stand-in for the app-open ad's OnShowAdCompleteListener: told when a shown (or failed) app-open ad is over.
package callbacks;

import android.util.Log;

import appopen.AppOpenAdManager;

public final class DismissCallback {
    public DismissCallback(int kind, AppOpenAdManager manager) {
    }

    public void onShowAdComplete() {
        Log.d("AppOpenAdManager", "show complete");
    }
}
