/*
 * Keeps one helper over the private "MyPrefs" file, rebuilt by getInstance whenever the
 * application context differs from the stored one. The editor field is public and shared, so a
 * writer usually replaces it with a fresh edit(), puts its values and applies it, as the time-out
 * spinner listener does.
 */
package app.receiver;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide preferences singleton ("MyPrefs", the file that also holds "freeApp", so the splash
 * and the language screen read one value). It holds the visit counter "rateCount", the lock-screen
 * time-out "screenTime" (seconds) and "animationPermission". Callers keep the editor they open in
 * {@link #editor}.
 */
public final class PreferenceHelper {
    public static final String FILE_NAME = "MyPrefs";

    public static PreferenceHelper instance;

    private final Context appContext;

    private final SharedPreferences preferences;

    /**
     * Opened once in the constructor. Values put on an editor are written only when apply or
     * commit is called on that editor.
     */
    public SharedPreferences.Editor editor;

    private PreferenceHelper(Context context) {
        this.appContext = context.getApplicationContext();
        this.preferences = appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        this.editor = this.preferences.edit();
    }

    /**
     * Being synchronized stops two threads from each building a helper; the context check compares
     * objects by identity, not by equality.
     */
    public static synchronized PreferenceHelper getInstance(Context context) {
        // A new application instance (a new process or test) gets a helper over its own file.
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new PreferenceHelper(context);
        }
        return instance;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }
}
