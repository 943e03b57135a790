package callbacks;

import android.app.Activity;

import com.calvetec.charge.sound.alert.R;
import com.calvetec.charge.sound.alert.ui.AnimationFragment;

import app.ui.listeners.PermissionDialogListener;

/**
 * Answer to a permission request, selected by {@code kind}. Kind 4 is the animations screen's
 * POST_NOTIFICATIONS request: granted, the permission chain goes on (checkPermissions); refused, a
 * dialog offers to ask again or, once Android no longer asks, the notification settings.
 */
public final class PermissionResultCallback implements androidx.activity.result.c_2<Boolean> {

    public final int kind;
    public final Object target;

    public PermissionResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void e(Boolean result) {
        if (kind != 4) {
            return;
        }
        AnimationFragment fragment = (AnimationFragment) target;
        if (Boolean.TRUE.equals(result)) {
            fragment.checkPermissions();
            return;
        }
        Activity activity = fragment.requireActivity();
        boolean askAgain = activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
        m7.b_2 builder = new m7.b_2(activity, R.style.MaterialDialog);
        builder.D(R.string.permission_required);
        builder.y(R.string.permission_denied);
        builder.B(activity.getString(R.string.allow), new PermissionDialogListener(fragment, askAgain ? 0 : 1));
        builder.A(activity.getString(R.string.close), null);
        builder.r();
    }
}
