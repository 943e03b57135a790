// Stand-in for the Google Mobile Ads AdView (a banner): see AdViewBase.
package adsdk;

import android.content.Context;

public class BannerView extends AdViewBase {
    public BannerView(Context context) {
        super(context);
    }
}
