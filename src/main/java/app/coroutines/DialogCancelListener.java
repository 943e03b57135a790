package app.coroutines;

import android.app.Dialog;
import android.view.View;

import com.calvetec.charge.sound.alert.activities.SettingsActivity;
import com.calvetec.charge.sound.alert.ui.notifier.NotificationFragment;

/**
 * Cancels its dialog on click. Both action branches do the same thing, and action only mirrors the
 * owning screen.
 */
public final class DialogCancelListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DialogCancelListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {

            case 0:
                SettingsActivity instance = SettingsActivity.instance;
                // cancel(), unlike dismiss(), also notifies any OnCancelListener before the dialog
                // closes.
                dialog.cancel();
                break;

            default:
                int ZERO = NotificationFragment.ZERO_VALUE;
                dialog.cancel();
                break;
        }
    }
}
