// Stand-in for the Google Mobile Ads AdRequest.Builder: holds nothing.
package adsdk;

public final class AdRequestBuilder {
    public AdRequestBuilder() {
    }
}
