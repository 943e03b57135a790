// Stand-in for AndroidX core WindowInsetsControllerCompat.Impl: the window and view it controls.
package viewcompat;

import android.view.View;
import android.view.Window;

public class ControllerBase {
    public final Window window;
    public final View view;

    public ControllerBase(Window window, View view) {
        this.window = window;
        this.view = view;
    }
}
