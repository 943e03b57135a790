// Stand-in for Material SwitchMaterial: an on/off switch (a checkable CompoundButton).
package com.google.android.material.switchmaterial;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * This extends the framework Switch, not SwitchCompat as Material's SwitchMaterial does, so no
 * Material thumb or track tints apply.
 */
public class SwitchMaterial extends Switch {
    public SwitchMaterial(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
