// Stand-in for AndroidX CompoundButtonCompat: the button-drawable tint of a CompoundButton.
package tint;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

public final class ButtonTint {
    private ButtonTint() {
    }

    public static ColorStateList getTintList(CompoundButton button) {
        return button.getButtonTintList();
    }

    public static void setTintList(CompoundButton button, ColorStateList tint) {
        button.setButtonTintList(tint);
    }
}
