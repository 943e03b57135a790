// Stand-in for the ads SDK's (ExoPlayer's) audio-capabilities receiver owner: c(capabilities) is taken and not kept (nothing reads it); i and j are the routed device and audio attributes.
package com.google.android.gms.internal.ads;

public class py0 {
    public Object i;
    public Object j;

    public void c(Object newCapabilities) {
    }
}
