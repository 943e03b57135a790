// Stand-in for AndroidX AppCompatRadioButton: a framework RadioButton.
package compat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * Unlike AppCompatRadioButton, this stub applies no compat button tint.
 */
public class CompatCompoundButton extends RadioButton {
    public CompatCompoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
