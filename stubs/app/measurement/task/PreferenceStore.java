// Stand-in for Firebase Analytics' measurement preferences: values live in memory or in the SharedPreferences it is given.
package app.measurement.task;

import android.content.SharedPreferences;
import android.util.SparseArray;

import androidx.emoji2.text.s_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keeps settings in fields; only the deferred-collection flag reaches SharedPreferences, and only
 * when cachedPrefs is set, the consent settings are never replaced, and sessions always count as
 * expired.
 */
public class PreferenceStore {
    public boolean initialized;
    public Object host;
    public s_2 personalizedAdsSetting;
    public final LongPreference firstOpenTime = new LongPreference();
    public s_2 pendingReset;
    public s_2 instanceIdSetting;
    public s_2 featureRollouts;
    public SharedPreferences cachedPrefs;
    public SharedPreferences defaultPrefs;
    public final BundlePreference storedParameters = new BundlePreference();
    public final AtomicBoolean startedFlag = new AtomicBoolean();
    public final LongPreference sessionId = new LongPreference();
    private ConsentSettings consent = new ConsentSettings(null, 100);
    private SparseArray triggerTimestamps = new SparseArray();

    public void onInitialize() {
    }

    public void checkOnWorkerThread() {
    }

    public ConsentSettings getConsentSettings() {
        return consent;
    }

    public boolean canApplyConsentSource(int source) {
        return ConsentSettings.hasPrecedence(source, consent.source);
    }

    public SharedPreferences getPreferences() {
        return cachedPrefs;
    }

    public SharedPreferences getDefaultPreferences() {
        return defaultPrefs;
    }

    public void setDeferredCollection(boolean deferred) {
        if (cachedPrefs == null) {
            return;
        }
        cachedPrefs.edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    public SparseArray getTriggerTimestamps() {
        return triggerTimestamps;
    }

    public void setTriggerTimestamps(SparseArray timestamps) {
        this.triggerTimestamps = timestamps;
    }

    public boolean isSessionExpired(long now) {
        return true;
    }
}
