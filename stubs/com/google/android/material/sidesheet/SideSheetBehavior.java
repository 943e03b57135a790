// Stand-in for Material SideSheetBehavior: the state and offsets of a side sheet.
package com.google.android.material.sidesheet;

import drag.DragHelper;

public class SideSheetBehavior {
    /** The drag helper that settles the sheet, or null. */
    public DragHelper i;
    /** The sheet state (2 = settling). */
    public int h;
    /** Inner margin. */
    public int l;
    /** Child width. */
    public int m;
    /** Parent inner edge. */
    public int n;

    /** Sets the state the sheet is in. */
    public void setStateInternal(int state) {
        // This only stores the state and tells no callbacks, whereas Material's behavior also
        // notifies its registered callbacks of the change.
        h = state;
    }
}
