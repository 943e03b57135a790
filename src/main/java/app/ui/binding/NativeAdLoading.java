/*
 * Data binding for a ShimmerFrameLayout root that holds an image, two text views and a
 * LinearLayout. The public constructor has mapBindings fill five slots, with slot 0 for the root
 * and slots 1 to 4 for the ids in sViewsWithIds, and the private constructor casts them. No
 * variables are bound, so executeBindings only clears mDirtyFlags, which hasPendingBindings
 * reports as pending while it is non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calvetec.charge.sound.alert.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class NativeAdLoading extends NativeAdLoadingBase {
    /**
     * The highest slot in this map is 4, so mapBindings is asked for 5 slots, and slot 0 goes to
     * the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.native_ad_icon_load, 1);
        sparseIntArray.put(R.id.native_ad_title, 2);
        sparseIntArray.put(R.id.native_ad_sponsored_label_load, 3);
        sparseIntArray.put(R.id.ad_choices_container_load, 4);
    }

    public NativeAdLoading(View view) {
        this(view, ViewDataBinding.mapBindings(view, 5, sViewsWithIds));
    }

    private NativeAdLoading(View view, Object[] bindings) {
        super(view, (ShimmerFrameLayout) bindings[0]);
        this.mDirtyFlags = -1;
        // The child views are cast into locals and not kept; a view of another type makes its cast
        // throw ClassCastException.
        LinearLayout linearLayout = (LinearLayout) bindings[4];
        ImageView imageView = (ImageView) bindings[1];
        TextView textView = (TextView) bindings[3];
        TextView titleTextView = (TextView) bindings[2];
        this.shimmerLayout.setTag((Object) null);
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
