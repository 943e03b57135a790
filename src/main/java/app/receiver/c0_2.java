package app.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Android O notification-channel calls, kept apart so older versions never load them. Used for the
 * push-message channel: a channel that alerts (high importance) with lights and vibration.
 */
public final class c0_2 {

    private c0_2() {
    }

    /** Nothing to prepare; the calls below are made only on Android O and later. */
    public static void p() {
    }

    public static NotificationChannel e(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void q(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void C(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
