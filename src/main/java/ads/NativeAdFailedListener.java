/*
 * Reacts only to a failed native ad load. It logs the LoadAdError and sets the frame to GONE,
 * which removes it from the layout rather than leaving blank space as INVISIBLE would. The helper,
 * activity and kind fields are stored but never read in this class.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;

import com.google.android.gms.internal.ads.NativeAdHelper;

/**
 * Native ad listener of the onboarding screen: when the ad fails to load, the frame is hidden so
 * it takes no space.
 */
public final class NativeAdFailedListener extends AdListener {
    public final NativeAdHelper helper;
    public final Activity activity;
    public final FrameLayout frame;
    public final int kind;

    public NativeAdFailedListener(NativeAdHelper helper, Activity activity, FrameLayout frame, int kind) {
        this.helper = helper;
        this.activity = activity;
        this.frame = frame;
        this.kind = kind;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.d("NATIVE_LOG", "onAdFailedToLoad: onboarding " + error);
        this.frame.setVisibility(View.GONE);
    }
}
