// Stand-in for AndroidX core WindowInsetsControllerCompat.Impl26.
package viewcompat;

import android.view.View;
import android.view.Window;

/**
 * Lacks Impl26's light-navigation-bar appearance getter and setter.
 */
public class ControllerApi26 extends ControllerApi23 {
    public ControllerApi26(Window window, View view) {
        super(window, view);
    }
}
