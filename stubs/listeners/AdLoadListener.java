// Stand-in for the ads SDK's native-ad-loaded listener, as the SDK's internal native ad type reaches it.
package listeners;

import com.google.android.gms.internal.ads.qq;

public interface AdLoadListener {
    void onNativeAdLoaded(qq ad);

    void onFailure(Exception exception);
}
