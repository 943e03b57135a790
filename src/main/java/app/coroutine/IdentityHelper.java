/*
 * Gathers small static helpers that each open the private "preferences" file on demand, with no
 * cached instance. Writes go through apply, which updates the in-memory values at once and writes
 * to disk in the background. The other helpers wrap toasts, starting the settings activity,
 * API-level checks for notification-policy access, an in-package status broadcast and the identity
 * hash in hex.
 */
package app.coroutine;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.calvetec.charge.sound.alert.activities.SettingsActivity;

/**
 * Static helpers over the "preferences" file (the same file TimePickerFragment and the alert
 * classes read directly), plus toasts, the settings screen, the notification-policy check, the
 * service status broadcast and the identity hash used in toString texts.
 */
public final class IdentityHelper {
    public static final String PREFERENCES = "preferences";
    public static final String ACTION_SERVICE_RUNNING = "com.calvetec.charge.sound.alert.SERVICE_RUNNING";

    private IdentityHelper() {
    }

    /**
     * Looked up again on every call. Every getter and setter here reads or writes this one file,
     * so values written by one helper are seen by the others.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Unlike its siblings, this takes the value first and the key last, so callers must follow
     * this order.
     */
    public static void saveInt(int value, Context context, String key) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    /**
     * 0 when the key was never stored, which callers read as "unset".
     */
    public static long getLong(Context context, String key) {
        return prefs(context).getLong(key, 0L);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the message near the given view's window.
     */
    public static void showMessage(View anchor, String message) {
        Toast.makeText(anchor.getContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Null-safe: null and "" are both empty.
     */
    public static boolean isNotEmpty(String text) {
        // A blank text such as "  " passes this check but fails isValid, which trims before
        // testing.
        return text != null && !text.isEmpty();
    }

    /**
     * A text or path is usable when it has at least one non-blank character.
     */
    public static boolean isValid(String text) {
        return text != null && !text.trim().isEmpty();
    }

    public static void openSettings(Activity activity) {
        activity.startActivity(new Intent(activity, SettingsActivity.class));
    }

    /**
     * From API 24 the media volume is only forced when the app holds notification-policy access,
     * the same grant the max-volume option asks for.
     */
    public static boolean canAdjustVolume(Context context) {
        // Below API 24 volume changes are always allowed. From API 24 the answer is the
        // notification-policy grant.
        if (Build.VERSION.SDK_INT < 24) {
            return true;
        }
        return hasNotificationPolicyAccess(context);
    }

    public static boolean hasNotificationPolicyAccess(Context context) {
        // Below API 23 there is no policy grant to ask for, so the check always passes.
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return manager.isNotificationPolicyAccessGranted();
    }

    /**
     * Broadcasts the alert status (id or mode plus "STATUS") to the app's own receivers only.
     */
    public static void sendStatus(Context context, Bundle bundle) {
        Intent intent = new Intent(ACTION_SERVICE_RUNNING);
        // Setting the package limits delivery to receivers inside this app; the bundle's entries
        // become the intent's extras.
        intent.setPackage(context.getPackageName());
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    public static String hexAddress(Object object) {
        // The identity hash is printed as unsigned hex without padding, e.g. 255 gives "ff" and -1
        // gives "ffffffff".
        return Integer.toHexString(System.identityHashCode(object));
    }
}
