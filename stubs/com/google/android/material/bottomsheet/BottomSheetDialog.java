// Stand-in for Material BottomSheetDialog: its edge-to-edge callback G, behavior z
// and sheet view C.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import o0.e2_2;

public class BottomSheetDialog extends Dialog {
    public EdgeToEdgeCallback G;
    public BottomSheetBehavior z;
    public View C;

    public BottomSheetDialog(Context context) {
        super(context);
    }

    /** The edge-to-edge callback: built for a sheet; setWindow has nothing to apply. */
    public static class EdgeToEdgeCallback {
        public final View sheet;

        public EdgeToEdgeCallback(View sheet, e2_2 insets) {
            this.sheet = sheet;
        }

        /**
         * Empty here, whereas Material's EdgeToEdgeCallback keeps the window and reads whether its
         * status bar is light.
         */
        public void setWindow(Window window) {
        }
    }
}
