/*
 * Tints a compound button with a ColorStateList built from the theme's colorControlActivated,
 * colorOnSurface and colorSurface attributes, once the useMaterialThemeColors flag is turned on.
 * The list is cached in tintList, and onAttachedToWindow reapplies it when the flag is on but the
 * button currently has no tint list.
 */
package app.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.calvetec.charge.sound.alert.R;
import com.google.android.gms.internal.ads.jv0;

import compat.CompatCompoundButton;

import tint.ButtonTint;

public final class ThemeTintedButton extends CompatCompoundButton {

    /**
     * Order matters: a ColorStateList returns the color of the first set that matches the current
     * state, and a negated attribute means that state must be absent. colorsArray pairs with these
     * four sets by index.
     */
    public static final int[][] CHECKED_STATE_SETS =
            new int[][] {
                new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
                new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
                new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
                new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
            };

    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public ThemeTintedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (useMaterialThemeColors && ButtonTint.getTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useThemeColor) {
        useMaterialThemeColors = useThemeColor;
        ButtonTint.setTintList(this, useThemeColor ? getMaterialThemeColorsTintList() : null);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built on the first call only, so later theme changes do not rebuild it. Entry 0
        // (enabled, checked) pairs colorControlActivated with factor 1f. Entry 1 (enabled,
        // unchecked) pairs colorOnSurface with 0.54f. Both disabled entries use colorOnSurface
        // with 0.38f.
        if (tintList == null) {
            int[] colorsArray = new int[CHECKED_STATE_SETS.length];
            int colorControlActivated = jv0.j(this, R.attr.colorControlActivated);
            int colorOnSurface = jv0.j(this, R.attr.colorOnSurface);
            int colorSurface = jv0.j(this, R.attr.colorSurface);
            colorsArray[0] = jv0.n(1f, colorSurface, colorControlActivated);
            colorsArray[1] = jv0.n(0.54f, colorSurface, colorOnSurface);
            colorsArray[2] = jv0.n(0.38f, colorSurface, colorOnSurface);
            colorsArray[3] = jv0.n(0.38f, colorSurface, colorOnSurface);
            tintList = new ColorStateList(CHECKED_STATE_SETS, colorsArray);
        }
        return tintList;
    }
}
