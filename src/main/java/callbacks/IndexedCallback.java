/*
 * Implements two callback interfaces; which method is called decides the role, and target must
 * have the type that method casts it to. onNavigationItemSelected does not read kind, while
 * onActivityResult acts only for kind 2. The permission result is read as a Boolean, and a new
 * dialog is built on each refusal.
 */
package callbacks;

import android.os.Build;
import android.view.MenuItem;

import app.coroutines.PermissionDialogClickListener;
import app.coroutines.SystemHelper;

import com.calvetec.charge.sound.alert.R;
import com.calvetec.charge.sound.alert.activities.OnboardingActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import navbar.NavBarView;
import navigation.NavigationController;

/**
 * Callback whose kind selects the role. Kind 1 is the main screen's bottom bar: a tapped item
 * navigates the controller to the destination with the item's id. Kind 2 is the onboarding
 * screen's POST_NOTIFICATIONS result: a refusal shows the permission dialog, whose Allow asks
 * again while the system still offers the request and otherwise opens the notification settings.
 */
public final class IndexedCallback implements NavBarView.OnItemSelectedListener, androidx.activity.result.ActivityResultCallback {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Only the item id is passed on; the controller resolves it to a destination.
        NavigationController controller = (NavigationController) this.target;
        controller.navigate(item.getItemId());
        return true;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (this.kind) {
            case 2: {
                OnboardingActivity activity = (OnboardingActivity) this.target;
                // A null result counts as a refusal as well, because only Boolean.TRUE returns
                // early here.
                if (Boolean.TRUE.equals(result)) {
                    return;
                }
                // Kind 1 of the dialog listener asks again; kind 0 opens the app's notification
                // settings, the only way left once the request is no longer shown.
                int action = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && SystemHelper.shouldShowNotificationRationale(activity) ? 1 : 0;
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, R.style.MaterialDialog);
                builder.setTitle(R.string.permission_required);
                builder.setMessage(R.string.permission_denied);
                // The action is fixed when the dialog is built, not when Allow is tapped.
                builder.setPositiveButton(activity.getString(R.string.allow), new PermissionDialogClickListener(activity, action));
                // A null listener means Close only dismisses the dialog.
                builder.setNegativeButton(activity.getString(R.string.close), null);
                builder.show();
                return;
            }
            default:
                return;
        }
    }
}
