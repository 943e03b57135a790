/*
 * Handles dialog button presses about notification access. Action 0 opens the system settings for
 * this app's notifications; any other action asks for the notification permission at runtime. The
 * index of the pressed button is ignored.
 */
package app.coroutines;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.calvetec.charge.sound.alert.activities.OnboardingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final OnboardingActivity activity;
    public final int action;

    public PermissionDialogClickListener(OnboardingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent;

        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // From API 26 the notification settings screen takes the package as an extra;
                // older versions fall back to the app details screen, addressed by a package: URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                } else {
                    intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    String packageName = activity.getPackageName();
                    intent.setData(Uri.parse("package:" + packageName));
                }
                // Not wrapped in a try, so a missing settings screen throws out of onClick.
                activity.startActivity(intent);
                break;

            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int androidVersion = Build.VERSION.SDK_INT;
                // Below API 33 this permission has no runtime request, so the branch does nothing
                // there.
                if (androidVersion >= 33) {
                    activity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                }
                break;

        }
    }
}
