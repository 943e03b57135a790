/*
 * On a tap, cancels the activity's screen timer if there is one, then finishes the activity with a
 * fade-out.
 */
package app.listeners;

import android.view.View;

import com.calvetec.charge.sound.alert.activities.LockScreenActivity;

/**
 * Tap handler of the lock-screen animation in the default closing mode (any "closing" value but
 * 1): a tap stops the time-out and closes the screen, fading it out.
 */
public final class ClosingClickListener implements View.OnClickListener {
    public final LockScreenActivity activity;

    public ClosingClickListener(LockScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // screenTimer is null when no time-out was started. Cancelling it before finishing stops
        // it from firing on a closing screen.
        if (activity.screenTimer != null) {
            activity.screenTimer.cancel();
        }
        activity.finish();
        // 0 means no enter animation for the screen below; only the closing screen fades out.
        activity.overridePendingTransition(0, android.R.anim.fade_out);
    }
}
