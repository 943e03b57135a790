/*
 * Abstract data-binding base that keeps, in shimmerLayout, the root ShimmerFrameLayout handed in
 * by the subclass, and that declares a static DEFAULT_VALUE of 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class UnifiedAdLoadingBase extends ViewDataBinding {

    /**
     * It is assigned in the static block, so it is not a compile-time constant and is not inlined
     * into other classes.
     */
    public static final int DEFAULT_VALUE;

    public final ShimmerFrameLayout shimmerLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public UnifiedAdLoadingBase(View view, ShimmerFrameLayout shimmerFrameLayout) {
        super(view);
        this.shimmerLayout = shimmerFrameLayout;
    }
}
