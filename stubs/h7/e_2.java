// Stand-in for Material BottomSheetDialog's edge-to-edge callback (renamed): built for a sheet and its insets; e(window) applies it.
package h7;

import android.view.View;
import android.view.Window;

import o0.e2_2;

public class e_2 {
    public final View sheet;
    public final e2_2 insets;

    public e_2(View sheet, e2_2 insets) {
        this.sheet = sheet;
        this.insets = insets;
    }

    public void e(Window window) {
    }
}
