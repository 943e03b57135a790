// Stand-in for the ads-side native ad callback that the app's native-ad cache notifies when a cached ad is ready.
package ads;

import com.google.android.gms.ads.nativead.NativeAd;

public interface NativeAdCallback {
    void onAdReady(NativeAd ad);
}
