/*
 * Holds app-wide static state and helpers that screens and services call directly. The native-ad
 * fields form a single-slot cache. loadNativeAd records the newest waiting screen, then either
 * reuses the cached ad or starts at most one load. The loader's listeners clear the loading flag,
 * replace and destroy the older ad, and notify whichever screen is waiting at that moment;
 * showNativeAd binds an ad into a view. The other methods stand alone: the foreground-service
 * notification, the gauge scale and forwarding coroutine exceptions.
 */
package com.bumptech.glide;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.calvetec.charge.sound.alert.R;
import com.calvetec.charge.sound.alert.activities.MainActivity;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import ads.NativeAdCallback;
import notification.NotificationHelper;

/**
 * App statics merged under this name: the native-ad cache and loader (nativeAdLoading,
 * cachedNativeAd, nativeAdCallback, loadNativeAd, showNativeAd), the foreground-service
 * notification (serviceNotification), the charge meter's current scale (ampGaugeScale) and the
 * coroutine exception hand-off (handleCoroutineException).
 */
public final class AppHelper {

    /** True while a native ad is being loaded. */
    public static boolean nativeAdLoading;
    /** The cached native ad, or null. */
    public static NativeAd cachedNativeAd;
    /** The screen waiting for the native ad, or null. */
    public static NativeAdCallback nativeAdCallback;

    private AppHelper() {
    }

    /**
     * Loads the native ad of the unit for the screen behind callback. A cached ad is handed over at
     * once; while a load is running the newest callback takes over the wait. A failed load is
     * reported to the waiting callback.
     */
    public static void loadNativeAd(Activity activity, String adUnitId, NativeAdCallback callback) {
        // Stored before any early return, so a running load reports to the latest caller; an
        // earlier caller that is still waiting is not notified.
        nativeAdCallback = callback;
        NativeAd cached = cachedNativeAd;
        if (cached != null) {
            callback.onAdReady(cached);
            return;
        }
        // A call during a load only swaps the callback, so two loads never run at once.
        if (nativeAdLoading) {
            return;
        }
        nativeAdLoading = true;
        new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {
                        nativeAdLoading = false;
                        // An ad delivered again as the same object is kept rather than destroyed.
                        NativeAd previous = cachedNativeAd;
                        if (previous != null && previous != ad) {
                            previous.destroy();
                        }
                        cachedNativeAd = ad;
                        Log.d("NATIVE_LOG", "onNativeAdLoaded");
                        // Reads the field at delivery time instead of the captured callback, so
                        // the screen that asked last receives the ad.
                        nativeAdCallback.onAdReady(ad);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        nativeAdLoading = false;
                        Log.d("NATIVE_LOG", "onAdFailedToLoad " + error);
                        NativeAdCallback waiting = nativeAdCallback;
                        // Only a callback that is also a nativead.NativeAdCallback hears of the
                        // failure; others get no report.
                        if (waiting instanceof nativead.NativeAdCallback) {
                            ((nativead.NativeAdCallback) waiting).onNativeAdFailed(error != null ? error.message : "");
                        }
                    }
                })
                .build()
                .loadAd(new AdRequest(new AdRequest.Builder()));
    }

    /**
     * Puts the native ad into its view and the view into the container, replacing what was there.
     */
    public static void showNativeAd(NativeAd ad, NativeAdView adView, FrameLayout container, MediaView mediaView,
                                    TextView headline, TextView body, ImageView icon, AppCompatButton callToAction) {
        // The asset views are registered before setNativeAd, the order the native-ad SDK expects
        // for binding assets and clicks.
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setIconView(icon);
        adView.setCallToActionView(callToAction);
        // A null media view, as NativeAdHelper passes, leaves the ad view without media.
        if (mediaView != null) {
            adView.setMediaView(mediaView);
        }
        adView.setNativeAd(ad);
        container.removeAllViews();
        // A view may have only one parent, so the ad view is detached from any earlier container;
        // otherwise addView would throw IllegalStateException.
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        container.addView(adView);
    }

    /**
     * The ongoing notification of a foreground service on the app's channel: the app icon, title
     * and text, opening the app when tapped (id is the request code).
     */
    public static Notification serviceNotification(int id, Context context, String title, String text) {
        Notification.Builder builder;
        // From Android O a notification needs a channel; older releases use the builder without
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(context, NotificationHelper.CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_UPDATE_CURRENT refreshes an existing PendingIntent with the same id, and
        // FLAG_IMMUTABLE gives the explicit mutability that newer Android releases demand.
        PendingIntent contentIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setSmallIcon(R.drawable.ic_baseline_battery_charging_full_24)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(contentIntent)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setShowWhen(false);
        return builder.build();
    }

    /**
     * The top of the charge meter's current gauge for the largest current seen (mA): at least
     * 3000, otherwise rounded up to the next 500, so the neutral band of plus or minus 50 always
     * lies inside the scale.
     */
    public static int ampGaugeScale(int maxChargingAmps) {
        // Negative input counts as 0, and adding 499 before the integer division rounds up. For
        // example, 3210 gives 3709/500 = 7, and 7 × 500 = 3500; 2400 rounds to 2500 and is raised
        // to 3000.
        int rounded = (Math.max(0, maxChargingAmps) + 499) / 500 * 500;
        return Math.max(3000, rounded);
    }

    /** Hands an exception thrown by a coroutine task to the coroutine exception handling. */
    public static void handleCoroutineException(Object context, Throwable exception) {
        Thread thread = Thread.currentThread();
        // getUncaughtExceptionHandler returns the thread's own handler or, when none is set, its
        // thread group, so the exception always reaches a handler.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
