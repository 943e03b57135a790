/*
 * Switches on kind: kind 19 casts target to the settings activity, and every other kind is
 * ignored. The result object itself is never read; access is checked again through IdentityHelper.
 */
package app.results;

import android.os.Build;

import app.coroutine.IdentityHelper;

import com.calvetec.charge.sound.alert.activities.SettingsActivity;

/**
 * Activity-result callback; the kind selects the target. Kind 19 is the settings screen's return
 * from the notification-policy access screen: the max-volume box and "max_media_volume" follow
 * the access the user granted or refused there.
 */
public final class ResultHandler implements androidx.activity.result.ActivityResultCallback {
    public final int kind;
    public final Object target;

    public ResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (this.kind) {
            case 19: {
                SettingsActivity activity = (SettingsActivity) this.target;
                // Below API 24 the checkbox and the stored preference are left as they were.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    return;
                }
                // The checkbox and the stored value take the same answer, e.g. a refusal unchecks
                // the box and stores false.
                boolean granted = IdentityHelper.hasNotificationPolicyAccess(activity);
                activity.maxVolumeCheckBox.setChecked(granted);
                IdentityHelper.putBoolean(activity, "max_media_volume", granted);
                return;
            }
            default:
                return;
        }
    }
}
