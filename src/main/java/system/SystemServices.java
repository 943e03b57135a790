/*
 * Returns the notification service from whichever context the caller passes in, as a plain Object
 * the caller has to cast.
 */
package system;

import android.content.Context;

/**
 * System service lookups.
 */
public final class SystemServices {

    private SystemServices() {
    }

    /** The NotificationManager, or null when the context has none. */
    public static Object getNotificationManager(Context context) {
        return context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
