// Stand-in for AndroidX CoordinatorLayout.LayoutParams: FrameLayout params with a behavior slot.
package layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ChildParams extends FrameLayout.LayoutParams {
    public Object behavior;

    public ChildParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
