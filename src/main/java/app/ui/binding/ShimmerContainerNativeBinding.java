/*
 * Data binding for a RelativeLayout root that wraps a ShimmerFrameLayout, an image, two text views
 * and a LinearLayout. mapBindings fills six slots, with slot 0 for the root and slots 1 to 5 for
 * the ids in sViewsWithIds. The base class takes only the root view, so the shimmer layout and the
 * other children end up in locals and are not kept. executeBindings only clears mDirtyFlags, which
 * hasPendingBindings reports.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calvetec.charge.sound.alert.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerContainerNativeBinding extends ShimmerContainerNativeBindingBase {
    /**
     * The highest slot is 5, so mapBindings is asked for 6 slots. The shimmer container sits at
     * slot 1 here, not at slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.shimmerContainerNative, 1);
        sparseIntArray.put(R.id.native_ad_icon_load, 2);
        sparseIntArray.put(R.id.native_ad_title, 3);
        sparseIntArray.put(R.id.native_ad_sponsored_label_load, 4);
        sparseIntArray.put(R.id.ad_choices_container_load, 5);
    }

    public ShimmerContainerNativeBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 6, sViewsWithIds));
    }

    private ShimmerContainerNativeBinding(View view, Object[] bindings) {
        // Only the root view reaches the base class; the children cast below are reachable only
        // through the view tree.
        super(view);
        this.mDirtyFlags = -1;
        // Each cast throws ClassCastException if the layout's view at that slot has another type.
        LinearLayout linearLayout = (LinearLayout) bindings[5];
        ImageView imageView = (ImageView) bindings[2];
        TextView textView = (TextView) bindings[4];
        TextView titleTextView = (TextView) bindings[3];
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) bindings[1];
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        // The view is tagged with this binding under R.id.dataBinding, so the binding can be found
        // again from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // One pending bit, so hasPendingBindings returns true until the first executeBindings call clears it.
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings, which clears the flag set just above.
        requestRebind();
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

}
