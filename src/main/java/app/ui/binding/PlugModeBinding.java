/*
 * Two constructors accept the card's texts in either order, and both end in the first one, which
 * assigns each field once.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * View binding of a plug-mode card (plugged or unplugged): indicator, on/off switch and two texts.
 * The two cards list their texts in different orders; labelText is always the first text given
 * and valueText the second.
 */
public final class PlugModeBinding {
    public final CardView root;
    public final ImageButton indicator;
    public final SwitchMaterial enabledSwitch;
    public final TextView labelText;
    public final TextView valueText;

    public PlugModeBinding(CardView root, ImageButton indicator, TextView labelText, SwitchMaterial enabledSwitch,
            TextView valueText) {
        this.root = root;
        this.indicator = indicator;
        this.enabledSwitch = enabledSwitch;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    public PlugModeBinding(CardView root, ImageButton indicator, SwitchMaterial enabledSwitch, TextView labelText,
            TextView valueText) {
        // Passes the switch and the first text on in the first constructor's order, so labelText
        // is whichever text argument came first in either call. Java picks the overload from the
        // static types of the third and fourth arguments.
        this(root, indicator, labelText, enabledSwitch, valueText);
    }
}
