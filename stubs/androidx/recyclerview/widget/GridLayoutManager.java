// Stand-in for AndroidX GridLayoutManager: the rows' views in a grid of 2 equal columns.
package androidx.recyclerview.widget;

import android.view.ViewGroup;
import android.widget.LinearLayout;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    /**
     * The span count is fixed at 2 here. AndroidX takes it in the constructor and lets it change.
     */
    private static final int SPAN_COUNT = 2;

    public GridLayoutManager() {
    }

    @Override
    void layOut(LinearLayout rows, RecyclerView.ViewHolder[] holders) {
        LinearLayout line = null;
        for (int i = 0; i < holders.length; i++) {
            if (i % SPAN_COUNT == 0) {
                line = new LinearLayout(rows.getContext());
                line.setOrientation(LinearLayout.HORIZONTAL);
                line.setWeightSum(SPAN_COUNT);
                rows.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            ViewGroup.LayoutParams original = holders[i].itemView.getLayoutParams();
            LinearLayout.LayoutParams cell = original instanceof ViewGroup.MarginLayoutParams
                    ? new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) original)
                    : new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            cell.width = 0;
            cell.weight = 1;
            line.addView(holders[i].itemView, cell);
        }
    }
}
