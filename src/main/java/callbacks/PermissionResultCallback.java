/*
 * Turns the answer to a notification-permission request into the next step on the screen that
 * asked. The constructor fixes the screen (kind) and its fragment (target), and onActivityResult
 * casts target to the matching fragment type, so the two must be passed together. A grant hands
 * control back to that fragment's own methods. A refusal builds the shared denied dialog, whose
 * Allow button gets a listener mode chosen from whether Android would still show the permission
 * rationale.
 */
package callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.calvetec.charge.sound.alert.R;
import com.calvetec.charge.sound.alert.ui.AnimationFragment;
import com.calvetec.charge.sound.alert.ui.notifier.NotificationFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.ui.listeners.PermissionDialogListener;
import notifier.listeners.NotificationDialogClickListener;

/**
 * Answer to a POST_NOTIFICATIONS request, selected by {@code kind}. Kind 4 is the animations
 * screen's: granted, the permission chain goes on (checkPermissions). Kind 14 is the alerts
 * screen's: granted, the screen goes on where the request stopped it (showing the service state and
 * the rating prompt, or switching the service on when the user asked for that). Refused, both show
 * a dialog that offers to ask again or, once Android no longer asks, the notification settings.
 */
public final class PermissionResultCallback implements androidx.activity.result.ActivityResultCallback<Boolean> {

    /**
     * Selects the branch in onActivityResult; any value other than 4 or 14 makes the result
     * ignored.
     */
    public final int kind;
    /**
     * Must be an AnimationFragment for kind 4 and a NotificationFragment for kind 14, or the cast
     * throws ClassCastException.
     */
    public final Object target;

    public PermissionResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Boolean result) {
        if (kind == 4) {
            AnimationFragment fragment = (AnimationFragment) target;
            // Boolean.TRUE.equals treats a null result the same as a refusal.
            if (Boolean.TRUE.equals(result)) {
                fragment.checkPermissions();
                return;
            }
            Activity activity = fragment.requireActivity();
            // True while Android would still prompt, which gives listener mode 0; after a
            // permanent refusal it is false and the mode is 1.
            boolean askAgain = activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
            showDeniedDialog(activity, new PermissionDialogListener(fragment, askAgain ? 0 : 1));
        } else if (kind == 14) {
            NotificationFragment fragment = (NotificationFragment) target;
            Activity activity = fragment.requireActivity();
            if (Boolean.TRUE.equals(result)) {
                // A missing "service_status" counts as on, so the status display and rating prompt
                // run; only a stored false switches the service on instead.
                boolean enabled = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE)
                        .getBoolean("service_status", true);
                if (enabled) {
                    fragment.updateServiceStatusUi();
                    fragment.showRatingDialog();
                } else {
                    fragment.setServiceEnabled(true);
                }
                return;
            }
            boolean askAgain = activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
            // Here the mode is 2 while Android would still prompt and 1 otherwise, unlike kind 4's
            // 0.
            showDeniedDialog(activity, new NotificationDialogClickListener(fragment, askAgain ? 2 : 1));
        }
    }

    /**
     * The negative button has no listener, so Close only dismisses the dialog.
     */
    private static void showDeniedDialog(Activity activity, DialogInterface.OnClickListener allow) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, R.style.MaterialDialog);
        builder.setTitle(R.string.permission_required);
        builder.setMessage(R.string.permission_denied);
        builder.setPositiveButton(activity.getString(R.string.allow), allow);
        builder.setNegativeButton(activity.getString(R.string.close), null);
        builder.show();
    }
}
