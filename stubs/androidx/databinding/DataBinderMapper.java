// Stand-in for AndroidX DataBinderMapper: finds the binding class for a layout.
package androidx.databinding;

import android.view.View;

import java.util.List;

/**
 * No DataBindingComponent argument, unlike the library's mapper.
 */
public abstract class DataBinderMapper {
    /** The binding for the view inflated from layoutId, or null when not this mapper's. */
    public abstract ViewDataBinding getDataBinder(View view, int layoutId);

    public abstract List<DataBinderMapper> collectDependencies();
}
