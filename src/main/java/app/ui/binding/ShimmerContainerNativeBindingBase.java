/*
 * Abstract data-binding base that passes the root view to ViewDataBinding and keeps no child
 * views.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShimmerContainerNativeBindingBase extends ViewDataBinding {

    public ShimmerContainerNativeBindingBase(View view) {
        super(view);
    }

}
