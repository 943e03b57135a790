// Stand-in for the UMP SDK's ConsentInformation implementation: one per process; consent counts as given once a consent request has completed, and that is kept across runs.
package app.consent;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.ump.ConsentInformation;

public final class ConsentState implements ConsentInformation {
    private static final String PREFS = "ump_consent_stand_in";
    private static final String KEY_GATHERED = "consent_gathered";
    private static ConsentState instance;

    public final Object lock = new Object();
    public boolean updateRequested;
    public final ConsentRequester requester;
    private final SharedPreferences prefs;

    private ConsentState(Application application) {
        this.prefs = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.requester = new ConsentRequester(application, this);
    }

    public static synchronized ConsentState get(Context context) {
        if (instance == null) {
            instance = new ConsentState((Application) context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public boolean canRequestAds() {
        return prefs.getBoolean(KEY_GATHERED, false);
    }

    void markGathered() {
        synchronized (lock) {
            updateRequested = false;
        }
        // Nothing in this stub clears the flag, unlike UMP, whose reset() clears stored consent
        // state.
        prefs.edit().putBoolean(KEY_GATHERED, true).apply();
    }
}
