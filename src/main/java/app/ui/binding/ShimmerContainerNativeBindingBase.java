package app.ui.binding;

import android.view.View;

import androidx.databinding.e_2;

/**
 * Base with no fields of its own; the subclass holds its views.
 */
public abstract class ShimmerContainerNativeBindingBase extends e_2 {

    public ShimmerContainerNativeBindingBase(View view) {
        super(view);
    }

}
