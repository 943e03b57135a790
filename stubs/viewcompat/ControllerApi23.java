// Stand-in for AndroidX core WindowInsetsControllerCompat.Impl23.
package viewcompat;

import android.view.View;
import android.view.Window;

/**
 * Lacks Impl23's light-status-bar appearance getter and setter.
 */
public class ControllerApi23 extends ControllerBase {
    public ControllerApi23(Window window, View view) {
        super(window, view);
    }
}
