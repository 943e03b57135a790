// Stand-in for Material BottomSheetDialogFragment: a dialog fragment whose dialog sits at the bottom of
// the screen at full width.
package sheets;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

public class BottomSheetBase extends DialogFragment {
    @Override
    public Dialog onCreateDialog() {
        // A plain dialog placed at the bottom, unlike Material's draggable BottomSheetDialog.
        Dialog dialog = super.onCreateDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }
}
