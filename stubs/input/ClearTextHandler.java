// Stand-in for Material ClearTextEndIconDelegate: the clear-text end icon of a text field.
package input;

import android.view.View;
import android.widget.EditText;

public class ClearTextHandler {
    public EditText editText;
    /** The clear icon, shown only while the field has text. */
    public View iconView;

    public void refreshState() {
        if (iconView != null) {
            boolean hasText = editText != null && editText.getText() != null && editText.getText().length() > 0;
            iconView.setVisibility(hasText ? View.VISIBLE : View.GONE);
        }
    }
}
