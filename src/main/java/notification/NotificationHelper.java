/*
 * Defines the app's single notification channel as a quiet, low-importance one. It is split into a
 * creation step and three configuration steps, which callers apply in order before registering the
 * channel.
 */
package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The app's notification channel. MyApplication creates it at start; the foreground notifications
 * of BatteryService, SoundService and TTSService and the animations screen's notification post to
 * it. The alert itself is played by the sound and speech services, so the channel makes no sound
 * and does not vibrate.
 */
public final class NotificationHelper {

    public static final String CHANNEL_ID = "LockScreenChargingAnimator";
    public static final String CHANNEL_NAME = "Charging Alert";

    private NotificationHelper() {
    }

    public static NotificationChannel createChannel() {
        // Low importance already keeps the channel from making noise. Once a channel is registered
        // the system keeps its settings, so changing these values later needs a new channel id.
        return new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
    }

    public static void configureChannel(NotificationChannel channel) {
        channel.setDescription(CHANNEL_NAME);
        channel.setShowBadge(false);
        channel.enableLights(false);
    }

    public static void setupSound(NotificationChannel channel) {
        channel.setSound(null, null);
    }

    public static void setupVibration(NotificationChannel channel) {
        channel.enableVibration(false);
        channel.setVibrationPattern(null);
    }
}
