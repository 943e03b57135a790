/*
 * Assembles the app's notification channel by running NotificationHelper's four steps in order and
 * handing back the result.
 */
package common;

import android.app.NotificationChannel;

import notification.NotificationHelper;

/**
 * The animations screen's view of the app's notification channel ("LockScreenChargingAnimator"),
 * the same channel NotificationHelper sets up.
 */
public final class ChannelHelper {

    private ChannelHelper() {
    }

    /** Nothing to prepare: the channel is built whole by buildChannel. */
    public static void prepare() {
    }

    /**
     * Returns the channel without registering it, so the caller still has to pass it to
     * NotificationManager before anything is posted to its id.
     */
    public static NotificationChannel buildChannel() {
        NotificationChannel channel = NotificationHelper.createChannel();
        NotificationHelper.configureChannel(channel);
        NotificationHelper.setupSound(channel);
        NotificationHelper.setupVibration(channel);
        return channel;
    }
}
