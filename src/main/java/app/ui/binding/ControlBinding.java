/*
 * Holds one level card's views, each assigned once in the constructor and never replaced.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * View binding of a level-mode card (charging or discharging level): indicator, status text,
 * on/off switch, level text and media text. kind 0 is the charging card, 1 the discharging card.
 */
public final class ControlBinding {
    public final CardView root;
    public final ImageButton indicator;
    public final TextView statusText;
    public final SwitchMaterial enabledSwitch;
    public final TextView levelText;
    public final TextView mediaText;
    /**
     * Meant to be 0 or 1 as the class comment says; the constructor stores it without checking the
     * range.
     */
    public final int kind;

    /**
     * Arguments are stored in parameter order. Three are TextViews and the switch is a TextView
     * subclass, so swapped text arguments still compile.
     */
    public ControlBinding(CardView root, ImageButton indicator, TextView statusText, SwitchMaterial enabledSwitch,
            TextView levelText, TextView mediaText, int kind) {
        this.root = root;
        this.indicator = indicator;
        this.statusText = statusText;
        this.enabledSwitch = enabledSwitch;
        this.levelText = levelText;
        this.mediaText = mediaText;
        this.kind = kind;
    }
}
