/*
 * Data binding that has the same id map as UnifiedAdLoading but takes the ShimmerFrameLayout
 * directly. Its constructor does not call mapBindings, does not tag the view and does not request
 * a rebind. executeBindings and hasPendingBindings work only on mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.calvetec.charge.sound.alert.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class UnifiedAdLoadingNoIds extends UnifiedAdLoadingNoIdsBase {
    /**
     * Maps five view ids to slots 1 to 5, as UnifiedAdLoading's map does.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ad_unit_content, 1);
        sparseIntArray.put(R.id.ad_app_icon, 2);
        sparseIntArray.put(R.id.ad_headline, 3);
        sparseIntArray.put(R.id.ad_body, 4);
        sparseIntArray.put(R.id.ad_call_to_action, 5);
    }

    @Override // androidx.databinding.e_2
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.e_2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * mDirtyFlags starts at 0, so hasPendingBindings returns false until something sets a bit.
     */
    public UnifiedAdLoadingNoIds(View view, ShimmerFrameLayout shimmerFrameLayout) {
        super(view, shimmerFrameLayout);
    }
}
