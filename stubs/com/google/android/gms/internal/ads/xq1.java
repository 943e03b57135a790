// Stand-in for the ads SDK's (ExoPlayer's) AudioCapabilities reader: reads the HDMI audio plug intent.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;

public final class xq1 {

    private xq1(boolean externalSurround) {
    }

    public static xq1 c(Context context, Intent intent, rh0 attributes, fu0 routedDevice) {
        // Only the plug state is read; attributes and routedDevice are ignored, whereas
        // ExoPlayer's AudioCapabilities also reads the intent's encodings and channel-count
        // extras.
        boolean plugged = intent != null && intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", 0) == 1;
        return new xq1(plugged);
    }
}
