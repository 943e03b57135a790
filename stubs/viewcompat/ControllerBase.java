// Stand-in for AndroidX core WindowInsetsControllerCompat.Impl: the view it controls.
package viewcompat;

import android.view.View;
import android.view.Window;

public class ControllerBase {
    public final View view;

    public ControllerBase(Window window, View view) {
        this.view = view;
    }
}
