/*
 * Takes the NativeAd the loader delivers, logs it, and passes it with the stored frame to
 * helper.showSmallNativeAd, which does the rendering. Nothing is kept between loads, so each
 * delivered ad is shown on its own, and kind is stored but unread here.
 */
package ads;

import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.NativeAdHelper;

/**
 * Native ad "loaded" listener of the onboarding screen: shows the ad in the small layout inside
 * the frame.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdHelper helper;
    public final int kind;
    public final FrameLayout frame;

    public NativeAdLoadedListener(NativeAdHelper helper, int kind, FrameLayout frame) {
        this.helper = helper;
        this.kind = kind;
        this.frame = frame;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Log.d("NATIVE_LOG", "onNativeAdLoaded: onboarding");
        this.helper.showSmallNativeAd(nativeAd, this.frame);
    }
}
