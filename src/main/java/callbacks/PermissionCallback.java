package callbacks;

import android.app.Activity;
import android.content.Context;

import com.calvetec.charge.sound.alert.R;
import com.calvetec.charge.sound.alert.ui.notifier.NotificationFragment;

import notifier.listeners.NotificationDialogClickListener;

/**
 * Answer to a permission request, selected by {@code kind}. Kind 14 is the alerts screen's
 * POST_NOTIFICATIONS request: granted, the screen goes on where the request stopped it (showing the
 * service state and the rating prompt, or switching the service on when the user asked for that);
 * refused, a dialog offers to ask again or, once Android no longer asks, the notification settings.
 */
public final class PermissionCallback implements androidx.activity.result.c_2<Boolean> {

    public final int kind;
    public final Object target;

    public PermissionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void e(Boolean result) {
        if (kind != 14) {
            return;
        }
        NotificationFragment fragment = (NotificationFragment) target;
        Activity activity = fragment.c0();
        if (Boolean.TRUE.equals(result)) {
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
        m7.b_2 builder = new m7.b_2(activity, R.style.MaterialDialog);
        builder.D(R.string.permission_required);
        builder.y(R.string.permission_denied);
        builder.B(fragment.B(R.string.allow), new NotificationDialogClickListener(fragment, askAgain ? 2 : 1));
        builder.A(fragment.B(R.string.close), null);
        builder.r();
    }
}
