/*
 * Routes a consent-info update failure into the dismissal path: the FormError is logged and then
 * handed to the listener's onConsentFormDismissed, so the code that follows form dismissal runs on
 * failure too. kind is stored, but nothing in this class reads it.
 */
package app.callbacks;

import android.util.Log;

import app.listeners.ConsentListener;

import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener;
import com.google.android.ump.FormError;

/**
 * The splash screen's consent failure listener: the error is logged and gathering counts as
 * over, so the splash still goes on.
 */
public final class ConsentErrorListener implements OnConsentInfoUpdateFailureListener {
    public final int kind;
    public final ConsentListener listener;

    public ConsentErrorListener(int kind, ConsentListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        Log.w("SplashActivity", "consent info update failed: " + error);
        this.listener.onConsentFormDismissed(error);
    }
}
