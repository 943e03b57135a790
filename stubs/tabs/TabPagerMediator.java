// Stand-in for Material TabLayoutMediator: one tab per page of a ViewPager2's adapter (OnboardingActivity
// does the attach steps itself).
package tabs;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerMediator {
    private final TabLayout tabLayout;
    private final ViewPager2 viewPager;
    public boolean attached;
    public RecyclerView.Adapter adapter;

    /** The tab configuration strategy is not needed for indicator dots; it is accepted as given. */
    public TabPagerMediator(TabLayout tabLayout, ViewPager2 viewPager, Object tabConfigurationStrategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /** Makes one tab per page of the adapter and selects the pager's current page (run once, at attach). */
    public void populateTabs() {
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            tabLayout.addTab(tabLayout.newTab(), false);
        }
        if (count > 0) {
            tabLayout.selectTab(tabLayout.getTabAt(Math.min(viewPager.getCurrentItem(), count - 1)));
        }
    }
}
