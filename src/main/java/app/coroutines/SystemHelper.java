/*
 * Groups static one-line wrappers around Android permission, notification-action and audio APIs,
 * so callers reach them through one class. Each method forwards its arguments and keeps no state
 * between calls.
 */
package app.coroutines;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.calvetec.charge.sound.alert.activities.OnboardingActivity;

public abstract class SystemHelper {

    public static int checkMediaLocationPermission(Context ctx) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the calling app.
        return ctx.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }

    public static boolean shouldShowNotificationRationale(OnboardingActivity act) {
        return act.shouldShowRequestPermissionRationale(
                "android.permission.POST_NOTIFICATIONS"
        );
    }

    public static void requestPermissions(Activity act, String[] permissions) {
        // Results come back to the activity's onRequestPermissionsResult, tagged with the request
        // code 12345.
        act.requestPermissions(permissions, 12345);
    }

    public static Notification.Action.Builder createNotificationAction(Icon icon, CharSequence label, PendingIntent pi) {
        return new Notification.Action.Builder(icon, label, pi);
    }

    public static AudioTrack.Builder createAudioTrackBuilder() {
        // Returns a new builder on each call. setTransferMode below configures it in place and
        // returns the same builder.
        return new AudioTrack.Builder();
    }

    public static AudioTrack.Builder setTransferMode(AudioTrack.Builder builder) {
        return builder.setTransferMode(1);
    }

    public static AudioDeviceInfo[] getAudioDevices(AudioManager audioManager) {
        // Devices are filtered by the flag 2 passed to getDevices. setPreferredAudioDevice can
        // then apply one of them to a track.
        return audioManager.getDevices(2);
    }

    public static void setPreferredAudioDevice(AudioTrack track, AudioDeviceInfo device) {
        track.setPreferredDevice(device);
    }

    public static void noOp() {
    }
}
