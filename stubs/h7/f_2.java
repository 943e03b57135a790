// Stand-in for Material BottomSheetDialog (renamed): its edge-to-edge callback G, behavior z and sheet view C.
package h7;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class f_2 extends Dialog {
    public e_2 G;
    public BottomSheetBehavior z;
    public View C;

    public f_2(Context context) {
        super(context);
    }
}
