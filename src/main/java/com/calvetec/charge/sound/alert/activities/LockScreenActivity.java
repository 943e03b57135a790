/*
 * Screen that can appear over the lock screen and turn the display on. onCreate reads the display
 * options from the default shared preferences and starts the LockScreenSetup coroutine on the IO
 * dispatcher in the activity's lifecycle scope. It also listens for the power-disconnected
 * broadcast and may start a countdown timer from the screenTime setting. onDestroy cancels the
 * timer, unregisters the receiver, drops the shared percentage view if it belongs to this
 * instance, and lets app open ads show again.
 */
package com.calvetec.charge.sound.alert.activities;

import android.content.IntentFilter;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.coroutines.ActivityCountdownTimer;
import app.coroutines.LockScreenSetup;
import app.coroutines.LockScreenViewFetcher;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.appcompat.app.AppCompatActivity;
import app.receiver.DispatchReceiver;
import app.receiver.PreferenceHelper;
import callbacks.ServiceCallback;

import com.calvetec.charge.sound.alert.MyApplication;
import com.calvetec.charge.sound.alert.R;

public final class LockScreenActivity extends AppCompatActivity implements ServiceCallback {
    public int animationId;
    public int animationType;
    public int closingMode;
    public boolean showPercentage;
    public String soundUri;
    /**
     * Static so that code outside this activity can reach the percentage text; onDestroy clears it
     * only when it is this instance's view.
     */
    public static TextView percentageView = null;
    public final DispatchReceiver powerReceiver = new DispatchReceiver(3, this);
    public final int unsetValue = -1;
    /**
     * Each lazy value is resolved on its first access, not during onCreate.
     */
    public final Lazy lazyView1 = LazyKt.lazy(new LockScreenViewFetcher(this, 1));
    public final Lazy lazyView2 = LazyKt.lazy(new LockScreenViewFetcher(this, 2));
    public final Lazy lazyView3 = LazyKt.lazy(new LockScreenViewFetcher(this, 3));
    public final Lazy lazyView4 = LazyKt.lazy(new LockScreenViewFetcher(this, 4));
    public final Lazy lazyView5 = LazyKt.lazy(new LockScreenViewFetcher(this, 5));

    public ActivityCountdownTimer screenTimer = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.purple_700));
        window.getDecorView().setSystemUiVisibility(5890);
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        setContentView(R.layout.activity_lock_screen);
        percentageView = (TextView) findViewById(R.id.txtPercentage);
        // Defaults when a key is absent: anim3, percentage shown, closing mode 0, animation type
        // -1 (equal to unsetValue), and the literal string "null" for the sound uri rather than a
        // null reference.
        this.animationId = PreferenceManager.getDefaultSharedPreferences(this).getInt("animationId", R.raw.anim3);
        this.showPercentage = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("perVal", true);
        this.closingMode = PreferenceManager.getDefaultSharedPreferences(this).getInt("closing", 0);
        this.animationType = PreferenceManager.getDefaultSharedPreferences(this).getInt("animation", -1);
        this.soundUri = PreferenceManager.getDefaultSharedPreferences(this).getString("uri", "null");
        // Launched in the lifecycle scope, so the coroutine is cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LockScreenSetup(this, null));
        IntentFilter powerFilter = new IntentFilter("android.intent.action.ACTION_POWER_DISCONNECTED");
        // Registered here and unregistered in onDestroy; the two calls must stay paired, or
        // unregisterReceiver throws IllegalArgumentException.
        registerReceiver(this.powerReceiver, powerFilter);
        long timeInSeconds = PreferenceHelper.getInstance(this).getPreferences().getLong("screenTime", 10);
        long timeInSeconds2 = timeInSeconds;
        // A setting of 3600 starts no timer. Any other value is taken as seconds, so the default
        // of 10 gives a 10000 ms countdown.
        if (timeInSeconds2 != 3600) {
            this.screenTimer = new ActivityCountdownTimer(this, timeInSeconds2 * 1000, 0);
            this.screenTimer.start();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.screenTimer != null) {
            this.screenTimer.cancel();
        }
        unregisterReceiver(this.powerReceiver);
        // A newer lock screen may already hold the static view; only this one's own is let go.
        if (percentageView == findViewById(R.id.txtPercentage)) {
            percentageView = null;
        }
        // Lets MyApplication.onStart show app open ads again once this screen is gone.
        MyApplication.appOpenAdBlocked = false;
    }
}
