// Stand-in for AndroidX LinearLayoutManager: the rows one under another.
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    /**
     * This stub ignores the orientation, so rows always stack vertically, unlike AndroidX.
     */
    public LinearLayoutManager(int orientation) {
    }

    public LinearLayoutManager(Context context) {
    }

    @Override
    void layOut(LinearLayout rows, RecyclerView.ViewHolder[] holders) {
        for (RecyclerView.ViewHolder holder : holders) {
            rows.addView(holder.itemView);
        }
    }
}
