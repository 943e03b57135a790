// Stand-in for AndroidX CoordinatorLayout: a FrameLayout (children placed by layout_gravity) that keeps
// the last window insets it was given (I) and whether they have a top inset (J); its children's
// layout params are layout.ChildParams.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import layout.ChildParams;
import viewcompat.InsetsSnapshot;

/**
 * No Behavior handling, unlike AndroidX CoordinatorLayout; children lay out as in FrameLayout.
 */
public class CoordinatorLayout extends FrameLayout {
    public InsetsSnapshot I;
    public boolean J;

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ChildParams(getContext(), attrs);
    }
}
