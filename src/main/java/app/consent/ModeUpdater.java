/*
 * Resets the per-mode "_fired" counters in the "preferences" file, then starts the main service
 * when the stored service status allows it. Callers pass one mode name or null. The write is
 * applied before the status is read, and apply updates the in-memory values at once, so the file
 * already holds the zero by the time the service is started.
 */
package app.consent;

import android.content.Context;
import android.content.SharedPreferences;

import control.ServiceControl;

/**
 * Called after an alert mode is switched on or off (mode name) or after the alert service is
 * enabled (null). The mode's "fired" marker is cleared, so the next matching battery event alerts
 * again, and the service is (re)started when the alert service is on.
 */
public final class ModeUpdater {
    private static final String[] MODES = {"plugged", "unplugged", "charging_level", "discharging_level"};

    private ModeUpdater() {
    }

    public static void update(Context context, String mode) {
        SharedPreferences preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // With null, all four modes are reset: plugged_fired, unplugged_fired,
        // charging_level_fired and discharging_level_fired. A name such as "plugged" resets only
        // plugged_fired.
        if (mode == null) {
            for (String each : MODES) {
                editor.putInt(each + "_fired", 0);
            }
        } else {
            editor.putInt(mode + "_fired", 0);
        }
        editor.apply();
        // service_status defaults to true, as in NotificationFragment and BootReceiver.
        if (preferences.getBoolean("service_status", true)) {
            ServiceControl.startMainService(context);
        }
    }
}
