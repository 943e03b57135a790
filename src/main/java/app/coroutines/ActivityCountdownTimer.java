/*
 * Counts down for the given duration with a tick each second, then acts on the activity chosen by
 * the action code. Code 0 closes the lock screen when time runs out; any other code treats the
 * target as a SplashActivity and uses the timer as an upper bound on waiting for its interstitial
 * ad.
 */
package app.coroutines;

import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;
import com.calvetec.charge.sound.alert.activities.LockScreenActivity;
import com.calvetec.charge.sound.alert.activities.SplashActivity;

/**
 * A countdown timer that closes LockScreenActivity or drives the SplashActivity ad flow.
 */
public final class ActivityCountdownTimer extends CountDownTimer {
    public final AppCompatActivity target;

    public final int action;

    /**
     * @param target BaseActivity
     * @param millisInFuture long
     * @param action Int
     */
    public ActivityCountdownTimer(AppCompatActivity target, long millisInFuture, int action) {

        super(millisInFuture, 1000);
        this.action = action;
        this.target = target;
    }

    @Override
    public void onFinish() {
        int action = this.action;
        AppCompatActivity target = this.target;
        switch (action) {
            case 0:
                ((LockScreenActivity) target).finish();
                break;
            default:
                SplashActivity activity = (SplashActivity)target;
                activity.cancelTimer();
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.showInterstitialAd();
                }
                break;
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        switch (action) {
            case 0:
                break;
            default:
                final SplashActivity activity = (SplashActivity) target;
                // Rounds the remaining time up to whole seconds; for example, 2500 ms gives 2 + 1
                // = 3.
                long remSeconds = (millisUntilFinished / 1000) + 1;

                activity.getClass();
                // Once an ad has loaded, the next tick cancels the timer and shows the ad, so the
                // wait ends early instead of running on to onFinish.
                if (remSeconds != 0 && activity.adLoaded) {

                    activity.cancelTimer();
                    activity.showInterstitialAd();

                }
                break;
        }
    }
}
