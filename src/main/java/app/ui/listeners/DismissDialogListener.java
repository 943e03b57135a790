/*
 * Dialog button listener that dismisses the dialog it is attached to. Every kind value, 0 or
 * otherwise, leads to the same dismiss call, and the button id is ignored.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.calvetec.charge.sound.alert.ui.AnimationFragment;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissDialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        switch (kind) {

           case 0:
               dialog.dismiss();
               break;
            default:
                dialog.dismiss();

        }
    }
}
