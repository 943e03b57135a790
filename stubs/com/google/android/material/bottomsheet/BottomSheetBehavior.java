// Stand-in for Material BottomSheetBehavior: holds the bottom sheet's state callbacks.
package com.google.android.material.bottomsheet;

import java.util.ArrayList;

public class BottomSheetBehavior {
    /** The BottomSheetCallbacks. */
    public final ArrayList W = new ArrayList();
}
