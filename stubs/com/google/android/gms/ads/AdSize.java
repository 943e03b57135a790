// Stand-in for the Google Mobile Ads AdSize: a banner's width and height in dp.
package com.google.android.gms.ads;

public final class AdSize {
    /** AdSize.BANNER, 320 x 50. */
    public static final AdSize BANNER = new AdSize(320, 50);
    /** AdSize.INVALID, 0 x 0. */
    public static final AdSize INVALID = new AdSize(0, 0);

    public final int width;
    public final int height;
    /** Set for anchored adaptive sizes. */
    public boolean adaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
