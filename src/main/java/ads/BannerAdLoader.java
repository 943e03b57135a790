/*
 * Builds an adaptive banner AdView, sizes it from the container width and the screen height, adds
 * it to the given container and starts a load. getAdSize converts pixels to dp and picks a height
 * from width bands. loadBanner attaches an AdVisibilityListener, which hides the shimmer on
 * success or the container on failure.
 */
package ads;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import com.calvetec.charge.sound.alert.R;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class BannerAdLoader {
    public static BannerAdLoader instance;
    public final Activity activity;

    public BannerAdLoader(Activity activity) {
        this.activity = activity;
    }

    public static AdSize getAdSize(Activity activity, FrameLayout frameLayout) {
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // A container that has not been measured yet reports width 0, so the full screen width is
        // used instead.
        float width = frameLayout.getWidth();
        if (width == 0.0f) {
            width = displayMetrics.widthPixels;
        }
        float density = displayMetrics.density;
        // Converts pixels to dp and truncates: a 1080 px container at density 2.75 gives 392.7, so
        // adWidth is 392.
        int adWidth = (int) (width / density);
        Resources resources = (activity.getApplicationContext() != null ? activity.getApplicationContext() : activity).getResources();
        DisplayMetrics screenMetrics;
        int screenHeight;
        if (resources != null && (screenMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            // Screen height in dp. It is -1 when resources or metrics are unavailable, which
            // yields AdSize.INVALID.
            screenHeight = Math.round(screenMetrics.heightPixels / screenMetrics.density);
        } else {
            screenHeight = -1;
        }
        AdSize adSize;
        if (screenHeight == -1) {
            adSize = AdSize.INVALID;
        } else {
            // Height follows the width, capped at 15% of the screen height (at most 90) and never below 50
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15f));
            int height;
            // The bands scale the width by the ratios 728:90, 468:60 and 320:50. For example,
            // adWidth 392 on an 851 dp tall screen falls into the last band: round(392 / 320 * 50)
            // = 61, maxHeight is min(90, round(127.65)) = 90, so the size is 392 x 61.
            if (adWidth > 655) {
                height = Math.round(adWidth / 728.0f * 90.0f);
            } else if (adWidth > 632) {
                height = 81;
            } else if (adWidth > 526) {
                height = Math.round(adWidth / 468.0f * 60.0f);
            } else if (adWidth > 432) {
                height = 68;
            } else {
                height = Math.round(adWidth / 320.0f * 50.0f);
            }
            adSize = new AdSize(adWidth, Math.max(Math.min(height, maxHeight), 50));
        }
        adSize.adaptive = true;
        return adSize;
    }

    public final void loadBanner(Activity activity, FrameLayout frameLayout, View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(frameLayout, "frameLayout");
        Intrinsics.checkNotNullParameter(view, "layoutShimmer");
        AdView bannerView = new AdView(activity);
        // The unit id is read from the resources of the activity given to the constructor, not
        // from the activity parameter.
        String string = this.activity.getResources().getString(R.string.banner_ad_unit_id);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        bannerView.setAdUnitId(string);
        bannerView.setAdSize(getAdSize(activity, frameLayout));
        // The AdView is added to the container before the request is made; the shimmer view is
        // hidden later, only by the listener.
        frameLayout.addView(bannerView);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        bannerView.loadAd(new AdRequest(requestBuilder));
        bannerView.setAdListener(new AdVisibilityListener(view, frameLayout, 0));
    }
}
