/*
 * Tracks which activity is in front and shows an app open ad when the app comes back to the
 * foreground. It registers itself for per-activity callbacks and also as a lifecycle observer. The
 * activity callbacks keep currentActivity pointed at the last started activity and raise
 * splashActive while SplashActivity exists. onStart(LifecycleOwner) uses both, plus the static
 * appOpenAdBlocked flag, to either show the cached ad or start a new load. On API 26 and up,
 * onCreate also registers a notification channel.
 */
package com.calvetec.charge.sound.alert;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import appopen.AppOpenAdManager;
import appopen.FullScreenCallback;
import callbacks.DismissCallback;
import com.google.android.ump.ConsentInformation;
import notification.NotificationHelper;
import system.SystemServices;

import com.google.android.gms.internal.ads.je;

import java.util.Date;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /**
     * Static so that other screens can switch app open ads off; LockScreenActivity sets it back to
     * false when it is destroyed.
     */
    public static boolean appOpenAdBlocked = false;
    public AppOpenAdManager appOpenAdManager;
    public Activity currentActivity;
    /**
     * True from SplashActivity's creation to its destruction; while it is set, onStart neither
     * shows nor loads an ad.
     */
    public boolean splashActive = false;
    /** Cleared when the main screen resumes. */
    public static boolean inBackground = false;
    /** True while a banner ad covers the screen (between its open and close callbacks). */
    public static boolean isAdShowing = false;
    /** The main screen registers itself as the current activity when it is created. */
    public final ActivityTracker activityTracker = new ActivityTracker();

    public final class ActivityTracker {
        public void register(Activity activity) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        if (!this.splashActive) {
            AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
            Activity currentActivity = this.currentActivity;
            appOpenAdManager.getClass();
            if (!appOpenAdBlocked) {
                DismissCallback onShowAdCompleteListener = new DismissCallback(13, appOpenAdManager);
                // Returns early so that a second foreground start during a showing ad does not
                // show it again.
                if (appOpenAdManager.isShowingAd) {
                    Log.d("AppOpenAdManager", "The app open ad is already showing.");
                    return;
                }
                // 14400000 ms is 4 hours, so an ad loaded 5 hours ago counts as expired and one
                // loaded 1 hour ago is shown. A missing or expired ad is never shown here; at most
                // a new load starts for a later foreground start.
                if (appOpenAdManager.appOpenAd == null || new Date().getTime() - appOpenAdManager.loadTime >= 14400000) {
                    Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                    // A new load is requested only when the consent information allows ad
                    // requests, and it uses the activity held by the manager rather than
                    // currentActivity.
                    if (((ConsentInformation) appOpenAdManager.consentProvider.consentChecker).canRequestAds()) {
                        appOpenAdManager.loadAd(appOpenAdManager.contextHolder.activity);
                        return;
                    }
                    return;
                }
                Log.d("AppOpenAdManager", "Will show ad.");
                je appOpenAd = appOpenAdManager.appOpenAd;
                FullScreenCallback fullScreenContentCallback = new FullScreenCallback(appOpenAdManager, onShowAdCompleteListener, currentActivity);
                appOpenAd.b.v = fullScreenContentCallback;
                // Set before show so that onActivityStarted stops replacing currentActivity and a
                // repeated onStart returns early until the flag is cleared.
                appOpenAdManager.isShowingAd = true;
                appOpenAd.show(currentActivity);
            }
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.D.A.addObserver(this);
        // Created before any activity starts, so onStart and onActivityStarted can dereference it
        // directly.
        this.appOpenAdManager = new AppOpenAdManager(this);
        // NotificationChannel exists only from API 26, so older devices skip channel setup; the
        // channel is registered only if the manager lookup returns non-null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel createNotificationChannel = NotificationHelper.createChannel();
            NotificationHelper.configureChannel(createNotificationChannel);
            NotificationHelper.setupSound(createNotificationChannel);
            NotificationHelper.setupVibration(createNotificationChannel);
            NotificationManager nm = (NotificationManager) SystemServices.getNotificationManager(this);
            if (nm != null) {
                nm.createNotificationChannel(createNotificationChannel);
            }
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // SplashActivity is matched by simple class name only, so any activity with that simple
        // name in any package counts.
        if (activity.getClass().getSimpleName().equals("SplashActivity")) {
            this.splashActive = false;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity.getClass().getSimpleName().equals("SplashActivity")) {
            this.splashActive = true;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // While an ad is showing, started activities are not recorded, so currentActivity keeps
        // pointing at the screen the ad was shown over.
        if (!this.appOpenAdManager.isShowingAd) {
            this.currentActivity = activity;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
}
