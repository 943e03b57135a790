// Stand-in for Material TabLayoutMediator: one tab per page of a ViewPager2's adapter (OnboardingActivity
// does the attach steps itself), with the pager's callback that the tabs follow and the tabs' listener
// that turns the pager.
package com.google.android.material.tabs;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.lang.ref.WeakReference;

public final class TabLayoutMediator {
    private final TabLayout tabLayout;
    private final ViewPager2 viewPager;
    public boolean attached;
    public RecyclerView.Adapter adapter;

    /** The tab configuration strategy is not needed for indicator dots; it is accepted as given. */
    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, Object tabConfigurationStrategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /** Makes one tab per page of the adapter and selects the pager's current page (run once, at attach). */
    public void populateTabs() {
        // Unlike Material, old tabs are not removed first and a null adapter is not checked, so a
        // second call adds a second set of tabs; the strategy is never called.
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            tabLayout.addTab(tabLayout.newTab(), false);
        }
        if (count > 0) {
            tabLayout.selectTab(tabLayout.getTabAt(Math.min(viewPager.getCurrentItem(), count - 1)));
        }
    }

    /** The tabs follow the pager. */
    public static final class TabLayoutOnPageChangeCallback extends ViewPager2.OnPageChangeCallback {
        private final WeakReference<TabLayout> tabLayoutRef;

        public TabLayoutOnPageChangeCallback(TabLayout tabLayout) {
            this.tabLayoutRef = new WeakReference<>(tabLayout);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            TabLayout tabLayout = tabLayoutRef.get();
            if (tabLayout != null) {
                // Every flag is passed as true, where Material derives them from the pager's
                // scroll state; TabLayout here ignores them anyway.
                tabLayout.setScrollPosition(position, positionOffset, true, true, true);
            }
        }

        @Override
        public void onPageSelected(int position) {
            TabLayout tabLayout = tabLayoutRef.get();
            if (tabLayout != null && tabLayout.getSelectedTabPosition() != position
                    && position < tabLayout.getTabCount()) {
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }
        }
    }

    /** A selected tab turns the pager to its page. */
    public static final class ViewPagerOnTabSelectedListener implements TabLayout.OnTabSelectedListener {
        private final ViewPager2 viewPager;
        private final boolean smoothScroll;

        public ViewPagerOnTabSelectedListener(ViewPager2 viewPager, boolean smoothScroll) {
            this.viewPager = viewPager;
            this.smoothScroll = smoothScroll;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            viewPager.setCurrentItem(tab.position, smoothScroll);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }
}
