// Stand-in for UserMessagingPlatform.loadAndShowConsentFormIfRequired: the stand-in never requires a form, so the listener hears at once that there is nothing to show.
package com.google.android.ump;

import android.app.Activity;
import android.util.Log;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        Log.d("UserMessagingPlatform", "no consent form required");
        // The listener always gets null at once, which UMP gives only when no form is required or
        // the shown form was dismissed.
        listener.onConsentFormDismissed(null);
    }
}
