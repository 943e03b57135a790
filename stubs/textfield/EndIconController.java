// Stand-in for Material TextInputLayout's EndCompoundLayout: shows or hides the end icon of a text field.
package textfield;

import android.view.View;

public class EndIconController {
    public View iconView;

    public void setIconVisible(boolean visible) {
        if (iconView != null) {
            iconView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
