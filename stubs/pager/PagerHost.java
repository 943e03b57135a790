// Stand-in for AndroidX ViewPager2's accessibility provider: the pager it acts for.
package pager;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerHost {
    public ViewPager2 viewPager;
}
