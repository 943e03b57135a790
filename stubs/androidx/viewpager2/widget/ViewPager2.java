// Stand-in for AndroidX ViewPager2: shows one page of its adapter at a time (the holder for a page is
// made and bound when the page is first shown); setCurrentItem / setCurrentItemInternal set the current
// page and the page-change callbacks in x.b are told. M: user input enabled.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ViewPager2 extends FrameLayout {
    public final PageChangeCallbacks x = new PageChangeCallbacks();
    public boolean M = true;

    private final RecyclerView pageParent;
    private final SparseArray<RecyclerView.ViewHolder> pages = new SparseArray<>();
    private RecyclerView.Adapter adapter;
    private int currentItem;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        pageParent = new RecyclerView(context, null);
    }

    /** Told when the shown page changes. */
    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }
    }

    /** The registered page-change callbacks (b), told in turn. */
    public static final class PageChangeCallbacks extends OnPageChangeCallback {
        public final List<OnPageChangeCallback> b = new ArrayList<>();

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            for (OnPageChangeCallback callback : new ArrayList<>(b)) {
                callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            for (OnPageChangeCallback callback : new ArrayList<>(b)) {
                callback.onPageSelected(position);
            }
        }
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        setCurrentItemInternal(0, false);
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        setCurrentItemInternal(item, smoothScroll);
    }

    /** Shows the page (clamped to the adapter's range) and tells the callbacks. */
    public void setCurrentItemInternal(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        boolean changed = item != currentItem;
        currentItem = item;
        RecyclerView.ViewHolder holder = pages.get(item);
        if (holder == null) {
            holder = adapter.onCreateViewHolder(pageParent);
            pages.put(item, holder);
            addView(holder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            adapter.onBindViewHolder(holder, item);
        }
        for (int i = 0; i < pages.size(); i++) {
            pages.valueAt(i).itemView.setVisibility(pages.keyAt(i) == item ? View.VISIBLE : View.GONE);
        }
        // This stub ignores smoothScroll and calls onPageScrolled even when the page is unchanged.
        // AndroidX returns early for the current page when idle and animates a smooth scroll.
        x.onPageScrolled(item, 0f, 0);
        if (changed) {
            x.onPageSelected(item);
        }
    }
}
