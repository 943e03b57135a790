// Stand-in for the app's AppOpenAd manager (AdMob app-open ads): it tracks the current activity and consent, and every load ends in "no fill", so no app-open ad is ever held or shown.
package appopen;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import app.consent.ConsentState;

import com.calvetec.charge.sound.alert.MyApplication;
import com.google.android.gms.internal.ads.je;

public final class AppOpenAdManager {
    /** Holds the consent information the manager checks before loading. */
    public static final class ConsentProvider {
        public final Object consentChecker;

        ConsentProvider(Object consentChecker) {
            this.consentChecker = consentChecker;
        }
    }

    /** Holds the activity that is on screen. */
    public static final class ContextHolder implements Application.ActivityLifecycleCallbacks {
        public Activity activity;

        @Override
        public void onActivityCreated(Activity a, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity a) {
            activity = a;
        }

        @Override
        public void onActivityResumed(Activity a) {
            activity = a;
        }

        @Override
        public void onActivityPaused(Activity a) {
        }

        @Override
        public void onActivityStopped(Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity a) {
            if (activity == a) {
                activity = null;
            }
        }
    }

    public je appOpenAd;
    public boolean isShowingAd;
    public long loadTime;
    public final ConsentProvider consentProvider;
    public final ContextHolder contextHolder;

    public AppOpenAdManager(MyApplication application) {
        this.consentProvider = new ConsentProvider(ConsentState.get(application));
        this.contextHolder = new ContextHolder();
        application.registerActivityLifecycleCallbacks(this.contextHolder);
    }

    /** Requests an app-open ad; there is no ad server, so the load fails with "no fill". */
    public void loadAd(Context context) {
        Log.d("AppOpenAdManager", "onAdFailedToLoad: No fill.");
    }
}
