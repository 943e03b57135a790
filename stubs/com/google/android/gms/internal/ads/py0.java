// Stand-in for the ads SDK's (ExoPlayer's) audio-capabilities receiver owner (renamed): c(capabilities) keeps the latest; i and j are the routed device and audio attributes.
package com.google.android.gms.internal.ads;

public class py0 {
    public Object i;
    public Object j;
    public Object capabilities;

    public void c(Object newCapabilities) {
        this.capabilities = newCapabilities;
    }
}
