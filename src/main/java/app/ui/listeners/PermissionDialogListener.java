/*
 * Dialog button listener for AnimationFragment whose action, fixed at construction, picks what a
 * press does. It can request the notification permission, open notification settings, open the
 * overlay permission screen, request a battery optimization exemption, or show an interstitial ad.
 * Cases 1 to 3 each start a system screen and then set MyApplication.appOpenAdBlocked. The default
 * case hands an ActionHandler to the ad helper.
 */
package app.ui.listeners;

import app.coroutines.ActionHandler;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.calvetec.charge.sound.alert.MyApplication;
import com.calvetec.charge.sound.alert.R;
import com.calvetec.charge.sound.alert.ui.AnimationFragment;

import app.ads.InterstitialAdHelper;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final AnimationFragment fragment;

    public PermissionDialogListener(AnimationFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0:
                // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). On older
                // versions this case does nothing, because notifications need no runtime grant
                // there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    fragment.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    break;
                }
                break; // Questo break fa uscire dallo switch

            case 1:
                // From API 26 (O) the per-app notification settings screen exists and takes the
                // package name as an extra. Older versions open the general app details screen,
                // addressed by a package: URI instead.
                Intent intent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", fragment.requireActivity().getPackageName())
                        : new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.parse("package:" + fragment.requireActivity().getPackageName()));
                fragment.startActivity(intent);
                MyApplication.appOpenAdBlocked = true;
                break; // Questo break fa uscire dallo switch

            case 2:
            dialog.dismiss();
            Intent intent2 = new Intent(
                "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                Uri.parse("package:" + fragment.requireActivity().getPackageName()));
            // Request code 1 is what the fragment's onActivityResult receives for the overlay
            // permission screen.
            fragment.startActivityForResult(intent2, 1);
            MyApplication.appOpenAdBlocked = true;
                break; // Questo break fa uscire dallo switch

            case 3:
            dialog.dismiss();
            Intent intent3 = new Intent();
            intent3.setAction("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
            intent3.setData(Uri.parse("package:" + fragment.requireActivity().getPackageName()));
            // Request code 123 keeps the battery optimization result apart from the overlay
            // result, which uses code 1.
            fragment.startActivityForResult(intent3, 123);
            MyApplication.appOpenAdBlocked = true;
                break;

            // Any action other than 0 to 3 shows an interstitial. The activity, ad unit id, false
            // flag and ActionHandler(5, fragment) callback are passed to InterstitialAdHelper.
            default:
                FragmentActivity activity =  fragment.requireActivity();
                String adUnitId = fragment.getString(R.string.interstitial_id);
                InterstitialAdHelper.showInterstitialAd(
                    activity,
                    adUnitId,
                    false,
                    new ActionHandler(5, fragment));
        } // FINE DELLO SWITCH

    }
}
