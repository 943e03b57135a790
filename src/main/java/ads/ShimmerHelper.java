/*
 * Stops and hides the shimmer placeholder of whichever loading view in the holder matches the ad
 * type.
 */
package ads;

import android.util.Log;
import android.view.View;

import adviews.NativeAdHolder;
import app.ui.binding.AdContentLoadingBase;
import app.ui.binding.NativeAdLoadingBase;
import app.ui.binding.UnifiedAdLoadingNoIdsBase;

public final class ShimmerHelper {
    public static final void stopShimmer(NativeAdHolder holder, int adType) {
        Log.d("NATIVE_LOG", "stopShimmer: " + adType);
        // 1 maps to nativeLoading, 2 to mediumLoading and 3 to smallLoading; any other value is
        // only logged and leaves all shimmers untouched.
        if (adType == 1) {
            holder.nativeLoading.shimmerLayout.stopShimmer();
            holder.nativeLoading.shimmerLayout.setVisibility(View.GONE);
            return;
        }
        if (adType == 2) {
            holder.mediumLoading.shimmerLayout.stopShimmer();
            holder.mediumLoading.shimmerLayout.setVisibility(View.GONE);
            return;
        }
        if (adType != 3) {
            return;
        }
        holder.smallLoading.shimmerLayout.stopShimmer();
        holder.smallLoading.shimmerLayout.setVisibility(View.GONE);
    }
}
