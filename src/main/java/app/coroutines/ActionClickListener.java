/*
 * Routes one click to one of eight behaviours, chosen by the fixed action index, and casts target
 * to the type that index expects. Actions 0 and 1 close an activity, 2 and 3 open the system
 * power-usage or display settings, and 4 opens this app's store page. Action 5 clears a text
 * field, 6 forwards to an icon handler, and any other value toggles password masking on a text
 * view. A target of the wrong type for its action fails with ClassCastException when the click
 * arrives, not at construction.
 */
package app.coroutines;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calvetec.charge.sound.alert.MyApplication;
import com.calvetec.charge.sound.alert.activities.AllAnimsActivity;
import com.calvetec.charge.sound.alert.activities.LockScreenActivity;
import com.calvetec.charge.sound.alert.ui.batteryinfo.BatteryInfoFragment;
import com.calvetec.charge.sound.alert.ui.chargemeter.ChargeMeterFragment;

import host.ContextHost;
import input.ClearTextHandler;
import input.IconClickHandler;
import input.PasswordToggleHandler;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles click events for several kinds of targets, selected by the action index.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick; every value outside 0 to 6, negatives included, reaches the
     * password-toggle default.
     */
    public final int action;
    /**
     * Receiver of the action; its runtime type must match the cast in the branch that action
     * selects.
     */
    public final Object target;

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (action) {

            case 0:
                // Cast target to AllAnimsActivity.
                AllAnimsActivity allAnimsActivity = (AllAnimsActivity) target;


                // Ensure allAnimsActivity is not null before calling finish.
                Intrinsics.checkNotNullParameter(allAnimsActivity, "this$0");

                // Finish the current activity.
                allAnimsActivity.finish();
                break;

            case 1:
                LockScreenActivity lockScreenActivity = (LockScreenActivity) target;
                lockScreenActivity.finish();
                break;

            case 2:
                androidx.fragment.app.Fragment batteryInfoFragment = (BatteryInfoFragment) target;
                // getClass() throws NullPointerException on a null target, so a missing fragment
                // fails here, outside the try below.
                batteryInfoFragment.getClass();
                try {
                    // The flag is set before the launch, so it stays true even when startActivity
                    // throws and the exception is only printed.
                    MyApplication.appOpenAdBlocked = true;
                    Intent intent = new Intent("android.intent.action.POWER_USAGE_SUMMARY");
                    batteryInfoFragment.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 3:
                ChargeMeterFragment chargeMeterFragment = (ChargeMeterFragment) target;
                chargeMeterFragment.getClass();
                try {
                    Intent intent2 = new Intent("android.settings.DISPLAY_SETTINGS");
                    chargeMeterFragment.startActivity(intent2);
                    // Unlike action 2, the flag is set after the launch, so it changes only when
                    // the settings screen actually starts.
                    MyApplication.appOpenAdBlocked = true;
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                break;

            case 4:
                ContextHost contextHost = (ContextHost) target;
                Context context = contextHost.context;
                String packageName = context.getPackageName();
                try {
                    // Builds the store details address from this app's own package name; only
                    // ActivityNotFoundException is caught, so any other failure propagates.
                    Intent marketIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                    context.startActivity(marketIntent);
                } catch (ActivityNotFoundException e3) {
                    e3.printStackTrace();
                }
                break;

            case 5:
                ClearTextHandler clearTextHandler = (ClearTextHandler) target;
                EditText editText = clearTextHandler.editText;
                // A null field skips both the clear and refreshState.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextHandler.refreshState();
                    break;
                }
                break;

            case 6:
                IconClickHandler iconClickHandler = (IconClickHandler) target;
                iconClickHandler.onIconClicked();
                break;

            default:
                PasswordToggleHandler toggleHandler = (PasswordToggleHandler) target;
                TextView textView = toggleHandler.textView;
                if (textView != null) {
                    // Saved before the transformation method is swapped so the cursor can be put
                    // back afterwards; -1, meaning no selection, skips the restore.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = toggleHandler.textView;
                    PasswordTransformationMethod transformationMethod = null;
                    // Toggle rule: if the view currently masks with PasswordTransformationMethod,
                    // null is kept and the text shows plain; otherwise masking is applied.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        transformationMethod = PasswordTransformationMethod.getInstance();
                    }
                    toggleHandler.textView.setTransformationMethod(transformationMethod);
                    if (selectionEnd >= 0) {
                        toggleHandler.textView.setSelection(selectionEnd);
                    }
                    toggleHandler.refreshState();
                    break;
                }
                break;
        }
    }
}
