// Stand-in for the Google Mobile Ads AdRequest built from its builder: carries nothing.
package adsdk;

public final class AdRequestData {
    public AdRequestData(AdRequestBuilder builder) {
    }
}
