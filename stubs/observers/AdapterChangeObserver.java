// Stand-in for Material TabLayoutMediator's adapter observer (kind 2): rebuilds the mediator's tabs
// whenever the pager's adapter reports a change.
package observers;

import androidx.recyclerview.widget.RecyclerView;

import tabs.TabPagerMediator;

public final class AdapterChangeObserver extends RecyclerView.AdapterDataObserver {
    private final TabPagerMediator mediator;

    public AdapterChangeObserver(int kind, TabPagerMediator mediator) {
        this.mediator = mediator;
    }

    @Override
    public void onChanged() {
        mediator.populateTabs();
    }
}
