/*
 * Handles dialog button clicks for a notification screen, and the type code fixed at construction
 * chooses the action. Type 0 shows an interstitial and passes an ActionHandler built around this
 * listener as its follow-up. Type 1 opens the system notification settings for this app. Any other
 * value requests the notification permission on platforms that have it.
 */
package notifier.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import app.coroutines.ActionHandler;

import com.calvetec.charge.sound.alert.MyApplication;
import com.calvetec.charge.sound.alert.R;
import com.calvetec.charge.sound.alert.ui.notifier.NotificationFragment;

import app.ads.InterstitialAdHelper;

public final class NotificationDialogClickListener implements DialogInterface.OnClickListener {

    public final NotificationFragment notificationFragment;
    public final int type;

    public NotificationDialogClickListener(NotificationFragment notificationFragment, int type) {
        this.type = type;
        this.notificationFragment = notificationFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The clicked button index is not used; only the type decides the action.
        int listenerType = this.type;
        NotificationFragment notificationFragment = this.notificationFragment;
        switch (listenerType) {
            case 0:
                FragmentActivity activity = notificationFragment.requireActivity();
                String interstitialId = notificationFragment.getString(R.string.interstitial_id);
                int handlerType = 7;
                // The handler wraps this listener, so the follow-up can reach the same fragment
                // after the ad.
                ActionHandler actionHandler = new ActionHandler(handlerType, this);
                InterstitialAdHelper.showInterstitialAd(activity, interstitialId, false, actionHandler);
                return;
            case 1:
                Intent intent = null;
                // From API 26 the per-app notification settings screen is opened with the package
                // extra; older versions fall back to the app details screen addressed by a
                // package: URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", notificationFragment.requireActivity().getPackageName());
                } else {
                    Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    settingsIntent.setData(Uri.parse("package:" + notificationFragment.requireActivity().getPackageName()));
                    intent = settingsIntent;
                }
                notificationFragment.startActivity(intent);
                // Set only after startActivity returns; if no activity can handle the intent,
                // startActivity throws and the flag stays unchanged.
                MyApplication.appOpenAdBlocked = true;
                return;
            default:
                // POST_NOTIFICATIONS exists as a runtime permission only from API 33, so on older
                // versions the click does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    notificationFragment.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    return;
                }
                return;
        }
    }
}
