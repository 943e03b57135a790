/*
 * Data binding for a ShimmerFrameLayout root that holds an image, two text views and a button. The
 * public constructor has mapBindings fill a five-slot array, with slot 0 for the root and slots 1
 * to 4 for the ids in sViewsWithIds, and then passes that array to the private constructor. No
 * variables are bound, so executeBindings only clears the dirty flags that hasPendingBindings
 * reports.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.calvetec.charge.sound.alert.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class AdContentLoading extends AdContentLoadingBase {
    /**
     * Maps view ids to binding-array slots. Slot 0 is left for the root and the highest slot is 4,
     * so mapBindings is asked for 5 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ad_app_icon, 1);
        sparseIntArray.put(R.id.ad_headline, 2);
        sparseIntArray.put(R.id.ad_body, 3);
        sparseIntArray.put(R.id.ad_call_to_action, 4);
    }

    public AdContentLoading(View view) {
        this(view, ViewDataBinding.mapBindings(view, 5, sViewsWithIds));
    }

    private AdContentLoading(View view, Object[] bindings) {
        super(view, (ShimmerFrameLayout) bindings[0]);
        this.mDirtyFlags = -1;
        // The child views are cast into locals and not kept. A layout whose views have other types
        // makes these casts throw ClassCastException.
        ImageView imageView = (ImageView) bindings[1];
        TextView textView = (TextView) bindings[3];
        AppCompatButton appCompatButton = (AppCompatButton) bindings[4];
        TextView headlineTextView = (TextView) bindings[2];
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
