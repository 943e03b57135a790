// Stand-in for UserMessagingPlatform.loadAndShowConsentFormIfRequired: the stand-in never requires a form, so the listener hears at once that there is nothing to show.
package consentapi;

import android.app.Activity;
import android.util.Log;

public final class ConsentForms {
    private ConsentForms() {
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, FormDismissedListener listener) {
        Log.d("UserMessagingPlatform", "no consent form required");
        listener.onConsentFormDismissed(null);
    }
}
