// Stand-in for Material BottomSheetDialogFragment: a dialog fragment whose dialog sits at the bottom of
// the screen at full width.
package sheets;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.m_2;

public class BottomSheetBase extends m_2 {
    @Override
    public Dialog n0() {
        Dialog dialog = super.n0();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }
}
