/*
 * Reacts to banner ad lifecycle callbacks by updating views and a shared static flag. A successful
 * load hides the shimmer placeholder, and a failed load hides the whole ad container. Opening or
 * closing the ad sets MyApplication.isAdShowing, which other code can read to know whether an ad
 * is on screen.
 */
package ads;

import android.view.View;
import android.widget.FrameLayout;

import com.calvetec.charge.sound.alert.MyApplication;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;

public final class AdVisibilityListener extends AdListener {
    /**
     * Chooses a switch branch in each callback, but every branch does the same thing, so the value
     * changes no behavior.
     */
    public final int variant;
    public final View shimmerView;
    public final FrameLayout adContainer;

    public AdVisibilityListener(View view, FrameLayout frameLayout, int variant) {
        this.variant = variant;
        this.shimmerView = view;
        this.adContainer = frameLayout;
    }

    @Override
    public final void onAdClosed() {
        switch (variant) {
            case 0:
                MyApplication.isAdShowing = false;
                return;
            default:
                MyApplication.isAdShowing = false;
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        int i = variant;
        // On failure the container itself is hidden, not the shimmer, so GONE removes the whole ad
        // slot from layout instead of leaving blank space.
        View view = this.adContainer;
        switch (i) {
            case 0:
                view.setVisibility(View.GONE);
                return;
            default:
                view.setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        int variant = this.variant;
        View view = this.shimmerView;
        switch (variant) {
            case 0:
                view.setVisibility(View.GONE);
                return;
            default:
                view.setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public final void onAdOpened() {
        switch (variant) {
            case 0:
                MyApplication.isAdShowing = true;
                return;
            default:
                MyApplication.isAdShowing = true;
                return;
        }
    }
}
