// Stand-in for AndroidX core AccessibilityViewCommand.
package command;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}
