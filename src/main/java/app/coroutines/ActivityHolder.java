package app.coroutines;

import com.calvetec.charge.sound.alert.activities.AllAnimsActivity;

/**
 * Holder that stores a reference to an AllAnimsActivity.
 */
public final class ActivityHolder {
    /**
     * Fixed at construction. GridSetupCoroutine passes the holder to AnimationsAdapter.
     */
    public final AllAnimsActivity activity;

    public ActivityHolder(AllAnimsActivity activity) {
        this.activity = activity;
    }
}
