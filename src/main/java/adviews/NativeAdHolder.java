/*
 * Holds the views of one inflated ad block, each set once by the constructor and final afterwards.
 * Root is the block's layout, the three loading fields are bindings of separate placeholder
 * layouts, and adContainer is the FrameLayout that receives the loaded ad. The class has no logic,
 * so all showing and hiding happens in the code that uses it.
 */
package adviews;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.AdContentLoadingBase;
import app.ui.binding.NativeAdLoadingBase;
import app.ui.binding.UnifiedAdLoadingNoIdsBase;

/**
 * View binding of the language screen's native-ad block (the included layout rooted at adView):
 * the three loading placeholders and the container the loaded ad goes into.
 */
public final class NativeAdHolder {
    public final ConstraintLayout root;
    public final AdContentLoadingBase mediumLoading;
    public final NativeAdLoadingBase nativeLoading;
    public final UnifiedAdLoadingNoIdsBase smallLoading;
    public final FrameLayout adContainer;

    public NativeAdHolder(ConstraintLayout root, AdContentLoadingBase mediumLoading, NativeAdLoadingBase nativeLoading,
            UnifiedAdLoadingNoIdsBase smallLoading, FrameLayout adContainer) {
        this.root = root;
        this.mediumLoading = mediumLoading;
        this.nativeLoading = nativeLoading;
        this.smallLoading = smallLoading;
        this.adContainer = adContainer;
    }
}
