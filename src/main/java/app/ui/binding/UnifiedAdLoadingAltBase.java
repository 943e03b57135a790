/*
 * Abstract data-binding base that keeps, in shimmerLayout, the root ShimmerFrameLayout handed in
 * by the subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class UnifiedAdLoadingAltBase extends ViewDataBinding {

    public final ShimmerFrameLayout shimmerLayout;

    public UnifiedAdLoadingAltBase(View view, ShimmerFrameLayout shimmerFrameLayout) {
        super(view);
        this.shimmerLayout = shimmerFrameLayout;
    }

}
