// Stand-in for Material BottomSheetDialog's edge-to-edge callback (renamed): built for a sheet; e(window) has nothing to apply.
package h7;

import android.view.View;
import android.view.Window;

import o0.e2_2;

public class e_2 {
    public final View sheet;

    public e_2(View sheet, e2_2 insets) {
        this.sheet = sheet;
    }

    public void e(Window window) {
    }
}
