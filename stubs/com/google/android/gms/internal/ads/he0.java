// Stand-in for the ads SDK's (ExoPlayer's) display-info telephony callback: tells 5G non-standalone (type 10) from plain 4G (type 5).
package com.google.android.gms.internal.ads;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class he0 extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    private final qf0 observer;

    public he0(qf0 observer) {
        this.observer = observer;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int override = info.getOverrideNetworkType();
        boolean is5gNsa = override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        qf0.h(observer, is5gNsa ? 10 : 5);
    }
}
