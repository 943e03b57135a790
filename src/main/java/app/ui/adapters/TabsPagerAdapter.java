/*
 * Supplies the pages of a ViewPager2 as a fixed set of four, each a new OnboardingPageFragment
 * built with its position.
 */
package app.ui.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class TabsPagerAdapter extends FragmentStateAdapter {
    public final Context context;

    public TabsPagerAdapter(FragmentActivity fragmentActivity, Context context) {
        super(fragmentActivity);
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // The fixed count means createFragment only receives positions 0 to 3.
        return 4;
    }

    /**
     * One onboarding page per position.
     */
    @Override
    public final Fragment createFragment(int position) {
        // Each call makes a new fragment; FragmentStateAdapter decides when to call this and when
        // to restore saved state.
        return new OnboardingPageFragment(position);
    }
}
