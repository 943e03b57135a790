// Stand-in for the app-open ad's OnShowAdCompleteListener: told when a shown (or failed) app-open ad is over.
package callbacks;

import android.util.Log;

import appopen.AppOpenAdManager;

public final class DismissCallback {
    public final int kind;
    public final AppOpenAdManager manager;

    public DismissCallback(int kind, AppOpenAdManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    public void onShowAdComplete() {
        Log.d("AppOpenAdManager", "show complete");
    }
}
