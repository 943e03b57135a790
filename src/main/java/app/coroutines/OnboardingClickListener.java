/*
 * Handles onboarding button clicks. Action 0 always shows the exit interstitial. Any other action
 * moves the pager forward one page, or shows the interstitial instead when the pager is already on
 * its last page.
 */
package app.coroutines;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calvetec.charge.sound.alert.activities.OnboardingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingClickListener implements View.OnClickListener {
    public final OnboardingActivity activity;
    public final int action;

    public OnboardingClickListener(OnboardingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showExitInterstitial();
                break;

            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // An unset pager throws here; the field is read and checked again before each
                // later use.
                if (activity.mViewPager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
                    throw null;
                }
                int currentItem = activity.mViewPager.getCurrentItem();
                ViewPager2 adapterPager = activity.mViewPager;
                if (adapterPager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
                    throw null;
                }
                RecyclerView.Adapter adapter = adapterPager.getAdapter();
                // A null adapter counts as zero pages, so the bound becomes -1 and every current
                // item leads to the interstitial.
                int adapterCount = (adapter != null) ? adapter.getItemCount() : 0;
                // Example: with 3 pages the last index is 2; currentItem 2 shows the interstitial,
                // while currentItem 0 moves to page 1.
                if (currentItem >= adapterCount - 1) {
                    activity.showExitInterstitial();
                } else {
                    ViewPager2 nextPager = activity.mViewPager;
                    if (nextPager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
                        throw null;
                    }
                    int index = currentItem + 1;
                    boolean smoothScroll = true;
                    // Passing true animates the page change instead of jumping straight to it.
                    nextPager.setCurrentItem(index, smoothScroll);
                }
                break;
        }
    }
}
