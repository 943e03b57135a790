// Stand-in for Material SideSheetBehavior.StateSettlingTracker: re-posts the settle step until the sheet rests.
package sidesheet;

import android.view.View;

public class StateSettleTracker {
    /** True while a settle step is posted. */
    public boolean posted;
    /** The SideSheetBehavior being settled. */
    public Object behavior;
    public int targetState;
    /** The sheet view the steps are posted to. */
    public View view;

    public void continueSettlingToState(int state) {
        targetState = state;
        if (view != null && !posted) {
            view.postOnAnimation(new androidx.activity.PostedTask(13, this));
            posted = true;
        }
    }
}
