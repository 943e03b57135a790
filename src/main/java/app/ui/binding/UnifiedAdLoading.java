/*
 * Data binding for a ShimmerFrameLayout root that holds a RelativeLayout, an image, two text views
 * and a button. The public constructor has mapBindings fill six slots, with slot 0 for the root
 * and slots 1 to 5 for the ids in sViewsWithIds, and the private constructor casts them and hands
 * the root to the base. No variables are bound, so executeBindings only clears the flags that
 * hasPendingBindings reports.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.calvetec.charge.sound.alert.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class UnifiedAdLoading extends UnifiedAdLoadingBase {
    /**
     * The highest slot is 5, so mapBindings is asked for 6 slots, and slot 0 goes to the root.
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

    public UnifiedAdLoading(View view) {
        this(view, ViewDataBinding.mapBindings(view, 6, sViewsWithIds));
    }

    private UnifiedAdLoading(View view, Object[] bindings) {
        super(view, (ShimmerFrameLayout) bindings[0]);
        this.mDirtyFlags = -1;
        // The child views are cast into locals and not kept; a view of another type makes its cast
        // throw ClassCastException.
        ImageView imageView = (ImageView) bindings[2];
        TextView textView = (TextView) bindings[4];
        AppCompatButton appCompatButton = (AppCompatButton) bindings[5];
        TextView headlineTextView = (TextView) bindings[3];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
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
