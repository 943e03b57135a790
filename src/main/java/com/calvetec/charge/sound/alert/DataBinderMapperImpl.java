/*
 * Maps a layout resource id and its inflated root view to the data-binding class for that layout,
 * for seven list-item and loading-placeholder layouts. A static table turns each resource id into
 * a small local number. getDataBinder switches on that number, checks that the root view carries
 * the tag expected for that layout, and builds the binding. collectDependencies adds the androidx
 * base-adapters mapper alongside this one. One layout, layout_loading_native_small, is bound field
 * by field here rather than through a binding constructor.
 */
package com.calvetec.charge.sound.alert;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.AdContentLoading;
import app.ui.binding.LanguageItemBinding;
import app.ui.binding.NativeAdLoading;
import app.ui.binding.ShimmerContainerNativeBinding;
import app.ui.binding.UnifiedAdLoading;
import app.ui.binding.UnifiedAdLoadingAlt;
import app.ui.binding.UnifiedAdLoadingNoIds;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids and values are the case numbers 1 to 7 that getDataBinder switches on;
     * the capacity of 7 matches the seven entries put in below. A layout id that is not in the
     * table reads back as 0 from SparseIntArray.get.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        int key = R.layout.item_language;
        INTERNAL_LAYOUT_ID_LOOKUP.put(key, 1);
        int key2 = R.layout.layout_loading_ads_native;
        INTERNAL_LAYOUT_ID_LOOKUP.put(key2, 2);
        int key3 = R.layout.layout_loading_banner;
        INTERNAL_LAYOUT_ID_LOOKUP.put(key3, 3);
        int key4 = R.layout.layout_loading_banner_large;
        INTERNAL_LAYOUT_ID_LOOKUP.put(key4, 4);
        int key5 = R.layout.layout_loading_native_medium;
        INTERNAL_LAYOUT_ID_LOOKUP.put(key5, 5);
        int key6 = R.layout.layout_loading_native_small;
        INTERNAL_LAYOUT_ID_LOOKUP.put(key6, 6);
        int key7 = R.layout.layout_loading_rectangle_banner;
        INTERNAL_LAYOUT_ID_LOOKUP.put(key7, 7);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The returned list holds a single mapper, from the androidx base adapters module, so its
        // capacity is 1.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        // Example: R.layout.layout_loading_banner gives 3, while a layout id never put in the
        // table gives 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The switch runs for an unknown layout (local number 0, which falls to default and
        // returns null) or for a known layout whose root view has a tag. A known layout with an
        // untagged root view skips to the RuntimeException at the end.
        if (localizedLayoutId <= 0 || view.getTag() != null) {
            switch (localizedLayoutId) {
                case 1:
                    // The tag must equal the layout path plus the _0 suffix exactly. Any other tag
                    // raises IllegalArgumentException naming the layout and the tag received, and
                    // every case below follows the same pattern.
                    if ("layout/item_language_0".equals(view.getTag())) {
                        return new LanguageItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + view.getTag());
                case 2:
                    if ("layout/layout_loading_ads_native_0".equals(view.getTag())) {
                        return new NativeAdLoading(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_loading_ads_native is invalid. Received: " + view.getTag());
                case 3:
                    if ("layout/layout_loading_banner_0".equals(view.getTag())) {
                        return new UnifiedAdLoading(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_loading_banner is invalid. Received: " + view.getTag());
                case 4:
                    if ("layout/layout_loading_banner_large_0".equals(view.getTag())) {
                        return new UnifiedAdLoadingAlt(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_loading_banner_large is invalid. Received: " + view.getTag());
                case 5:
                    if ("layout/layout_loading_native_medium_0".equals(view.getTag())) {
                        return new AdContentLoading(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_loading_native_medium is invalid. Received: " + view.getTag());
                case 6:
                    if ("layout/layout_loading_native_small_0".equals(view.getTag())) {
                        // Binds the views of layout_loading_native_small by hand
                        Object[] bindings = ViewDataBinding.mapBindings(view, 6, UnifiedAdLoadingNoIds.sViewsWithIds);
                        // The indices are positions in the array filled by mapBindings. Index 0 is
                        // the shimmer layout passed to the binding constructor, and 1 to 5 are
                        // cast to fixed view types, so a view of another type at one of those
                        // positions fails with ClassCastException.
                        ImageView imageView = (ImageView) bindings[2];
                        TextView secondText = (TextView) bindings[4];
                        AppCompatButton button = (AppCompatButton) bindings[5];
                        TextView firstText = (TextView) bindings[3];
                        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
                        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[0];
                        UnifiedAdLoadingNoIds smallBinding = new UnifiedAdLoadingNoIds(view, shimmerLayout);
                        // All flag bits are set while the binding is wired up. They are then
                        // replaced by 1 under the binding's own lock before requestRebind() runs.
                        smallBinding.mDirtyFlags = -1L;
                        smallBinding.shimmerLayout.setTag(null);
                        // The binding is attached to the root view before requestRebind() runs and before it
                        // is returned.
                        view.setTag(R.id.dataBinding, smallBinding);
                        synchronized (smallBinding) {
                            smallBinding.mDirtyFlags = 1L;
                        }
                        smallBinding.requestRebind();
                        return smallBinding;
                    }
                    throw new IllegalArgumentException("The tag for layout_loading_native_small is invalid. Received: " + view.getTag());
                case 7:
                    if ("layout/layout_loading_rectangle_banner_0".equals(view.getTag())) {
                        return new ShimmerContainerNativeBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_loading_rectangle_banner is invalid. Received: " + view.getTag());
                default:
                    // Reached for local number 0, that is, any layout id missing from the table,
                    // whatever tag the view has.
                    return null;
            }
        }
        // Reached only for a layout that is in the table when its root view has no tag.
        throw new RuntimeException("view must have a tag");
    }
}
