// Stand-in for Material PasswordToggleEndIconDelegate: the show/hide-password end icon of a text field.
package input;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

public class PasswordToggleHandler {
    public EditText textView;
    /** The toggle icon; checked while the password is shown. */
    public View iconView;

    public void refreshState() {
        if (iconView != null) {
            boolean masked = textView != null && textView.getTransformationMethod() instanceof PasswordTransformationMethod;
            iconView.setActivated(!masked);
        }
    }
}
