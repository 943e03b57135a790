// Stand-in for Material TabLayoutMediator's adapter observer (kind 2); no adapter here reports a change,
// so it is never told one.
package observers;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayoutMediator;

public final class AdapterChangeObserver extends RecyclerView.AdapterDataObserver {
    public AdapterChangeObserver(int kind, TabLayoutMediator mediator) {
    }
}
