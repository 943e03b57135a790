/*
 * Splash screen that picks one of three start paths from the "MyPrefs" preferences. While
 * isFirstTime is true or absent, it marks a consent update as requested and submits a
 * ConsentRequestTask to the requester's executor, with success and error listeners that wrap one
 * ConsentListener. On that path it calls loadAds at once only if ads can already be requested, and
 * it starts no timer. Otherwise, when freeApp is true or absent it calls loadAds and starts a
 * countdown timer, and when freeApp is false it goes straight to showInterstitialAd. The timer is
 * kept in a field so that back press and onDestroy can cancel it.
 */
package com.calvetec.charge.sound.alert.activities;

import app.coroutines.ActionHandler;
import app.coroutines.SplashInitializer;
import app.coroutines.ActivityCountdownTimer;

import kotlinx.coroutines.Dispatchers;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.calvetec.charge.sound.alert.R;
import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import app.util.Support;

import app.tasks.ConsentRequestTask;

import app.consent.ConsentRequester;
import app.consent.ConsentState;

import app.wrap.TypedWrapper;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.ads.InterstitialAdHelper;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

import app.listeners.ConsentListener;

import com.google.android.ump.ConsentRequestParameters;

import app.callbacks.ConsentErrorListener;

public final class SplashActivity extends AppCompatActivity {
    public static final int STATE_IDLE = 0;

    public boolean adRequested;
    public boolean adLoaded;
    /**
     * Null before startTimer runs and again after cancelTimer.
     */
    public ActivityCountdownTimer timer;
    public SharedPreferences preferences;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        SharedPreferences preferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
        this.preferences = preferences;
        if (preferences.getBoolean("isFirstTime", true)) {
            Context applicationContext = getApplicationContext();
            // Created once with the application context and then reused for as long as the process
            // lives.
            if (TypedWrapper.instance == null) {
                TypedWrapper.instance = new TypedWrapper(applicationContext);
            }
            TypedWrapper instance = TypedWrapper.instance;
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
            ConsentListener consentListener = new ConsentListener(this, 1, instance);
            ConsentRequestParameters params = new ConsentRequestParameters();
            // The request is not tagged as under age and carries no debug settings and no app id.
            params.tagForUnderAge = false;
            params.debugSettings = null;
            params.appId = null;
            ConsentState consentState = (ConsentState) instance.target;
            ConsentListener successListener = new ConsentListener(this, 2, consentListener);
            ConsentErrorListener errorListener = new ConsentErrorListener(3, consentListener);
            // updateRequested is written under the state's lock before the task is submitted.
            synchronized (consentState.lock) {
                consentState.updateRequested = true;
            }
            // The consent request runs on the requester's executor
            ConsentRequester requester = consentState.requester;
            ConsentRequestTask requestTask = new ConsentRequestTask(requester, this, params, successListener, errorListener, 3);
            requester.executor.execute(requestTask);
            // Checked right after the task is submitted, without waiting for it; when ads cannot
            // be requested yet, onCreate simply returns.
            if (((ConsentState) instance.target).canRequestAds()) {
                loadAds();
                return;
            }
            return;
        }
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedpreferences");
            throw null;
        } else if (sharedPreferences.getBoolean("freeApp", true)) {
            loadAds();
            startTimer();
        } else {
            showInterstitialAd();
        }
    }

    public final void loadAds() {
        // Runs SplashInitializer in a new coroutine scope on the IO dispatcher and returns at
        // once; that scope is not bound to this activity's lifecycle.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashInitializer(this, null));
    }

    public final void showInterstitialAd() {
        String string = getString(R.string.interstitial_id);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The ad id comes from the interstitial_id string; the ActionHandler is the callback
        // handed to the helper.
        InterstitialAdHelper.showInterstitialAd(this, string, true, new ActionHandler(4, this));
    }

    public final void startTimer() {
        // 9 seconds with a network connection and 3 without, so the countdown lasts 9000 or 3000
        // ms.
        long seconds = Support.isNetworkConnected(this) ? (long) 9 : (long) 3;
        ActivityCountdownTimer activityCountdownTimer = new ActivityCountdownTimer(this, seconds * 1000, 1);
        this.timer = activityCountdownTimer;
        activityCountdownTimer.start();
    }

    public final void cancelTimer() {
        // Can be called more than once: a null timer is skipped, and the field is cleared after
        // cancelling.
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.timer = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Hides the navigation bar in sticky immersive mode and sets this again on every resume.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Stops a running countdown when the user backs out; onDestroy does the same.
        cancelTimer();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        cancelTimer();
    }
}
