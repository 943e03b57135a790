// Stand-in for AndroidX WorkManager's broadcast-receiver constraint tracker: told each broadcast it registered for.
package tracker;

import android.content.Intent;

public abstract class IntentTracker {
    public abstract void onIntent(Intent intent);
}
