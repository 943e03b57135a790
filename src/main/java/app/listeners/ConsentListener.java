/*
 * One class implements both consent callbacks, and target holds a different object for each role.
 * The update-success callback passes the activity and the target listener to the form loader. The
 * loader calls that listener's dismissed callback when the form closes or when no form is needed.
 * The dismissed callback then decides on ads and continues the splash.
 */
package app.listeners;

import android.util.Log;

import app.consent.ConsentState;
import app.wrap.TypedWrapper;

import com.calvetec.charge.sound.alert.activities.SplashActivity;

import com.google.android.ump.UserMessagingPlatform;
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener;
import com.google.android.ump.ConsentForm.OnConsentFormDismissedListener;
import com.google.android.ump.FormError;

/**
 * The splash screen's consent flow. Kind 2 (target: the kind-1 listener) hears that the consent
 * information is up to date and shows the consent form if one is required. Kind 1 (target: the
 * consent singleton) hears that gathering is over: it loads the ads when consent allows it and
 * lets the splash go on with its countdown.
 */
public final class ConsentListener implements OnConsentInfoUpdateSuccessListener, OnConsentFormDismissedListener {
    public final SplashActivity activity;
    public final int kind;
    public final Object target;

    public ConsentListener(SplashActivity activity, int kind, Object target) {
        this.activity = activity;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // Neither callback reads kind. Each role depends on target having the type it is cast to
        // here.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this.activity, (ConsentListener) this.target);
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        if (error != null) {
            Log.w("SplashActivity", "consent: " + error);
        }
        SplashActivity splash = this.activity;
        // target is unwrapped twice: it must be a TypedWrapper whose own target is a ConsentState.
        // An error is only logged, so a failed form still reaches this check.
        if (((ConsentState) ((TypedWrapper) this.target).target).canRequestAds()) {
            splash.loadAds();
        }
        // Runs whether or not ads were loaded or an error occurred, so the splash always moves on.
        splash.startTimer();
    }
}
