/*
 * Cancels the held dialog when its view is clicked; both branches of the switch do the same thing,
 * so the action value never changes the behaviour.
 */
package app.coroutines;

import android.app.Dialog;
import android.view.View;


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
                dialog.cancel();
                break;

            default:
                dialog.cancel();
                break;
        }
    }
}
