// Stand-in for the Google Mobile Ads AppOpenAd: holds its full-screen callback and "shows" by reporting that nothing could be shown; the stand-in SDK never loads one.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import appopen.FullScreenCallback;

import com.google.android.gms.ads.LoadAdError;

public class je {
    /** Holder of the full-screen content callback (field v). */
    public static final class CallbackHolder {
        public FullScreenCallback v;
    }

    public final CallbackHolder b = new CallbackHolder();

    /**
     * Never displays anything: with a callback set, it only reports a failure to show, whereas the
     * real AppOpenAd shows its loaded ad full screen.
     */
    public void show(Activity activity) {
        FullScreenCallback callback = b.v;
        if (callback != null) {
            callback.onAdFailedToShowFullScreenContent(LoadAdError.noFill());
        }
    }
}
