/*
 * Thin wrappers over the system clock and a 24-hour formatter in the device's default time zone
 * and locale.
 */
package app.consent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Wall-clock helpers for the sleep interval and the alert alarms.
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    /**
     * Current wall-clock time in milliseconds, the base the alarms are scheduled from.
     */
    public static long now() {
        return System.currentTimeMillis();
    }

    /**
     * A stored time of day in the default time zone as 24-hour "HH:mm", e.g. "22:30".
     */
    public static String formatTime(long millis) {
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // threads. In a UTC time zone, 0 gives "00:00".
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(millis));
    }
}
