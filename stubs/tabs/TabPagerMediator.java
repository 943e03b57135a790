// Stand-in for Material TabLayoutMediator: keeps one tab per page of a ViewPager2's adapter (OnboardingActivity
// does the attach steps itself).
package tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import recycler.ItemAdapter;

public final class TabPagerMediator {
    private final TabLayout tabLayout;
    private final ViewPager2 viewPager;
    public boolean attached;
    public ItemAdapter adapter;

    /** The tab configuration strategy is not needed for indicator dots; it is accepted as given. */
    public TabPagerMediator(TabLayout tabLayout, ViewPager2 viewPager, Object tabConfigurationStrategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /** Rebuilds the tabs from the adapter and selects the pager's current page. */
    public void populateTabs() {
        tabLayout.removeAllTabs();
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            tabLayout.addTab(tabLayout.newTab(), false);
        }
        if (count > 0) {
            int current = Math.min(viewPager.getCurrentItem(), tabLayout.getTabCount() - 1);
            if (current != tabLayout.getSelectedTabPosition()) {
                tabLayout.selectTab(tabLayout.getTabAt(current));
            }
        }
    }
}
