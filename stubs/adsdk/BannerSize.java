// Stand-in for the Google Mobile Ads AdSize: a banner's width and height in dp.
package adsdk;

public final class BannerSize {
    /** AdSize.BANNER, 320 x 50. */
    public static final BannerSize DEFAULT = new BannerSize(320, 50);
    /** AdSize.INVALID, 0 x 0. */
    public static final BannerSize INVALID = new BannerSize(0, 0);

    public final int width;
    public final int height;
    /** Set for anchored adaptive sizes. */
    public boolean adaptive;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
