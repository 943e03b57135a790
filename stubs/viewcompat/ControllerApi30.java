// Stand-in for AndroidX core WindowInsetsControllerCompat.Impl30: the window's own insets controller.
package viewcompat;

import android.view.Window;

public class ControllerApi30 extends ControllerBase {
    public ControllerApi30(Window window) {
        super(window, window.getDecorView());
    }
}
