// Stand-in for AndroidX RecyclerView: a vertically scrolling list that makes and binds one holder per
// item when the adapter or layout manager is set. Its layout manager arranges the rows: one column
// (LinearLayoutManager) or a grid (GridLayoutManager).
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.Observable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    private final LinearLayout rows;
    private LayoutManager layoutManager;
    private Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Arranges the rows' views. */
    public abstract static class LayoutManager {
        abstract void layOut(LinearLayout rows, ViewHolder[] holders);
    }

    /** An observer of the adapter's data. */
    public abstract static class AdapterDataObserver {
    }

    /** Makes and binds the rows; observers can register in a (no adapter here reports a data change). */
    public abstract static class Adapter {
        public final Observers a = new Observers();

        public abstract ViewHolder onCreateViewHolder(RecyclerView parent);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();

        /** The adapter's data observers. */
        public static final class Observers extends Observable<AdapterDataObserver> {
        }
    }

    /** Holds one row's view. */
    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        populate();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        populate();
    }

    public Adapter getAdapter() {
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
        // Every item gets its own holder at once and none is recycled. The list is rebuilt only
        // when the adapter or layout manager is set. AndroidX binds only the visible rows, reuses
        // their holders and follows the adapter's change notifications.
        ViewHolder[] holders = new ViewHolder[adapter.getItemCount()];
        for (int position = 0; position < holders.length; position++) {
            holders[position] = adapter.onCreateViewHolder(this);
            adapter.onBindViewHolder(holders[position], position);
        }
        layoutManager.layOut(rows, holders);
    }
}
