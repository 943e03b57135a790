// Stand-in for Material DropdownMenuEndIconDelegate: the dropdown arrow of an exposed-dropdown text field.
package textfield;

import android.view.View;
import android.widget.AutoCompleteTextView;

public class DropdownController {
    public AutoCompleteTextView autoCompleteView;
    public boolean dropdownShowing;
    /** The arrow icon; activated while the dropdown is open. */
    public View iconView;

    public void updateDropdownState(boolean showing) {
        if (iconView != null) {
            iconView.setActivated(showing);
        }
    }
}
