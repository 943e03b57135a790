// Stand-in for AndroidX RecyclerView: a vertically scrolling list that makes and binds one holder per
// item when the adapter or layout manager is set. Its layout manager arranges the rows: one column
// (LinearLayoutManager) or a grid (GridLayoutManager).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import recycler.ItemAdapter;
import recycler.ItemHolder;

public class RecyclerView extends ScrollView {
    private final LinearLayout rows;
    private LayoutManager layoutManager;
    private ItemAdapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Arranges the rows' views. */
    public abstract static class LayoutManager {
        abstract void layOut(LinearLayout rows, ItemHolder[] holders);
    }

    /** An observer of the adapter's data. */
    public abstract static class AdapterDataObserver {
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        populate();
    }

    public void setAdapter(ItemAdapter adapter) {
        this.adapter = adapter;
        populate();
    }

    public ItemAdapter getAdapter() {
        return adapter;
    }

    /** The rows keep their size whatever the data. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    private void populate() {
        rows.removeAllViews();
        if (adapter == null || layoutManager == null) {
            return;
        }
        ItemHolder[] holders = new ItemHolder[adapter.getItemCount()];
        for (int position = 0; position < holders.length; position++) {
            holders[position] = adapter.onCreateViewHolder(this);
            adapter.onBindViewHolder(holders[position], position);
        }
        layoutManager.layOut(rows, holders);
    }
}
