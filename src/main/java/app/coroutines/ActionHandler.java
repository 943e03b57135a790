/*
 * Dispatches on an integer action code chosen at construction, applying it to one stored target
 * whose type depends on that code. a() uses code 0, code 1 and anything else to get a
 * ResponseParcel from a tx, mu0 or xi0 target, and rethrows failures of the last two as hu0.
 * performAction() has its own numbering for screen steps: saving a chosen animation, moving
 * between the language, onboarding, main and splash screens, or switching a service off. A code
 * means different things in the two methods, so the target must match the method that will be
 * called, or the cast throws ClassCastException.
 */
package app.coroutines;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.widget.Toast;

import app.ads.callback.AdCompletionCallback;
import app.parcel2.ResponseParcel;
import com.calvetec.charge.sound.alert.R;
import com.calvetec.charge.sound.alert.activities.AnimationPreviewActivity;
import com.calvetec.charge.sound.alert.activities.LanguageActivityNew;
import com.calvetec.charge.sound.alert.activities.MainActivity;
import com.calvetec.charge.sound.alert.activities.OnboardingActivity;
import com.calvetec.charge.sound.alert.activities.SplashActivity;
import com.calvetec.charge.sound.alert.ui.AnimationFragment;
import com.google.android.gms.internal.ads.aq;
import com.google.android.gms.internal.ads.h30;
import com.google.android.gms.internal.ads.hu0;
import com.google.android.gms.internal.ads.mu0;
import com.google.android.gms.internal.ads.tx;
import com.google.android.gms.internal.ads.xi0;
import kotlin.jvm.internal.Intrinsics;

import notifier.listeners.NotificationDialogClickListener;

public final class ActionHandler implements AdCompletionCallback, h30 {
    /**
     * Selects the branch in both a() and performAction(); any value past the listed cases falls
     * into that method's default branch.
     */
    public final int action;

    /**
     * Held as Object and cast separately in each branch; for example,
     * AnimationPreviewClickListener passes its AnimationPreviewActivity with action 0.
     */
    public final Object target;

    public ActionHandler(int action, Object obj) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public ResponseParcel a() throws hu0 {
        int action = this.action;
        Object obj = this.target;
        switch (action) {
            case 0:
                return ((tx) obj).r();
            case 1:
                mu0 provider = (mu0) obj;
                provider.getClass();
                try {
                    // Any Throwable from f(), unchecked ones included, is rethrown wrapped in hu0,
                    // so callers of a() see a single exception type.
                    return provider.a.f();
                } catch (Throwable e) {
                    throw new hu0(e);
                }
            default:
                xi0 wrapper = (xi0) obj;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    return ((aq) wrapper.b).e();
                } catch (RemoteException e) {
                    throw new hu0(e);
                }
        }
    }

    public void performAction() {
        int action = this.action;
        Object obj = this.target;
        switch (action) {
            case 0:
                AnimationPreviewActivity animationPreviewActivity = (AnimationPreviewActivity) obj;
                animationPreviewActivity.getClass();
                // Reset to -1 first and overwritten below by whichever URI is present; with
                // neither URI set, the saved state is animation -1 plus the activity's
                // animationId.
                PreferenceManager.getDefaultSharedPreferences(animationPreviewActivity).edit().putInt("animation", -1).apply();
                int animationId = animationPreviewActivity.animationId;
                PreferenceManager.getDefaultSharedPreferences(animationPreviewActivity).edit().putInt("animationId", animationId).apply();
                if (animationPreviewActivity.customUri != null) {
                    PreferenceManager.getDefaultSharedPreferences(animationPreviewActivity).edit().putInt("animation", 0).apply();
                    String valueOf = String.valueOf(animationPreviewActivity.customUri);
                    PreferenceManager.getDefaultSharedPreferences(animationPreviewActivity).edit().putString("uri", valueOf).apply();
                    PreferenceManager.getDefaultSharedPreferences(animationPreviewActivity).edit().putInt("animationId", -1).apply();
                    animationPreviewActivity.refreshState();
                }
                // Runs after the custom branch, so when both URIs are set the preview wins:
                // animation ends as 1 and uri as the preview URI, while animationId stays -1 from
                // the custom step.
                if (animationPreviewActivity.previewUri != null) {
                    PreferenceManager.getDefaultSharedPreferences(animationPreviewActivity).edit().putInt("animation", 1).apply();
                    String valueOf2 = String.valueOf(animationPreviewActivity.previewUri);
                    PreferenceManager.getDefaultSharedPreferences(animationPreviewActivity).edit().putString("uri", valueOf2).apply();
                    animationPreviewActivity.refreshState();
                }
                Toast.makeText(animationPreviewActivity, animationPreviewActivity.getString(R.string.applied_successfully), Toast.LENGTH_SHORT).show();
                animationPreviewActivity.finish();
                return;
            case 1:
                LanguageActivityNew languageActivityNew = (LanguageActivityNew) obj;
                languageActivityNew.startActivity(new Intent(languageActivityNew, OnboardingActivity.class));
                languageActivityNew.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                languageActivityNew.finish();
                return;
            // Codes 2 and 6 do nothing.
            case 2:
                return;
            case 3:
                OnboardingActivity onboardingActivity = (OnboardingActivity) obj;
                onboardingActivity.startActivity(new Intent(onboardingActivity, MainActivity.class));
                onboardingActivity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                onboardingActivity.finish();
                return;
            case 4:
                SplashActivity splashActivity = (SplashActivity) obj;
                SharedPreferences sharedPreferences = splashActivity.preferences;
                Intent intent = null;
                // A null preferences field raises Kotlin's uninitialized-property exception before
                // any navigation happens.
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedpreferences");
                    throw null;
                } else if (sharedPreferences.getBoolean("isFirstTime", true)) {
                    if (!splashActivity.isFinishing() && !splashActivity.isDestroyed()) {
                        intent = new Intent(splashActivity, LanguageActivityNew.class);
                        splashActivity.startActivity(intent);
                        splashActivity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    }
                } else if (!splashActivity.isFinishing() && !splashActivity.isDestroyed()) {
                    intent = new Intent(splashActivity, MainActivity.class);
                    splashActivity.startActivity(intent);
                    splashActivity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                }
                // Reached on every path that does not throw, even when no new screen was started.
                splashActivity.finish();
                return;
            case 5:
                AnimationFragment animationFragment = (AnimationFragment) obj;
                animationFragment.setServiceEnabled(false);
                return;
            case 6:
                return;
            // Any code other than 0 to 6 treats the target as the notification dialog listener and
            // disables the service through its notificationFragment.
            default:
                ((NotificationDialogClickListener) obj).notificationFragment.setServiceEnabled(false);
                return;
        }
    }
}
