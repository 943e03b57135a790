// Stand-in for AndroidX FragmentStateAdapter: each page is a container into which the page's fragment
// (createFragment) is added through the activity's fragment manager.
package androidx.viewpager2.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentStateAdapter extends RecyclerView.Adapter {
    private final FragmentActivity activity;

    public FragmentStateAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    /** The fragment shown on the page. */
    public abstract Fragment createFragment(int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setId(android.view.View.generateViewId());
        container.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new RecyclerView.ViewHolder(container);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each bind adds a new fragment that is never removed and whose state is never saved.
        // AndroidX keeps one fragment per item id and saves its state.
        activity.L.getSupportFragmentManager().add(createFragment(position), (ViewGroup) holder.itemView, "f" + position);
    }
}
