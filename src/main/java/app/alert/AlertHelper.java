/*
 * Static pass-through to NotifyHelper and ServiceControl, so callers need no instance, and the
 * private constructor prevents creating one. Neither method keeps state, so they can be called
 * repeatedly and in any order.
 */
package app.alert;

import android.content.Context;

import control.ServiceControl;
import notify.NotifyHelper;

/**
 * BatteryReceiver's side of the alert pipeline: the first alert of an event and the clearing of a
 * stale one.
 */
public final class AlertHelper {

    private AlertHelper() {
    }

    /**
     * Plays the alert configured for the mode ("plugged", "unplugged", "charging_level",
     * "discharging_level"), the same alert each repeat of the alarm plays.
     */
    public static void showAlert(Context context, String type) {
        NotifyHelper.notifyMode(context, type);
    }

    /**
     * Stops what is playing and the repeating level alert.
     */
    public static void clearAlert(Context context) {
        ServiceControl.stopAlerts(context);
    }
}
