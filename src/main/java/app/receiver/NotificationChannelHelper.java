/*
 * Static wrappers that make notification-channel calls only from inside their own methods. Callers
 * must check for Android O themselves before calling anything except prepare.
 */
package app.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Android O notification-channel calls, kept apart so older versions never load them. Used for the
 * push-message channel: a channel that alerts (high importance) with lights and vibration.
 */
public final class NotificationChannelHelper {

    private NotificationChannelHelper() {
    }

    /** Nothing to prepare; the calls below are made only on Android O and later. */
    public static void prepare() {
    }

    public static NotificationChannel createHighImportanceChannel(String id, String name) {
        // IMPORTANCE_HIGH lets the channel make sound and show heads-up notifications. Importance,
        // lights and vibration must be set before the channel is registered, because a registered
        // channel keeps its first settings.
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
