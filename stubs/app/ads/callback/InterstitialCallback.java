// Stand-in for the interstitial helper's load callback: loaded, failed, closed.
package app.ads.callback;

public interface InterstitialCallback {
    void onLoaded();

    void onFailed(String message);

    void onClosed();
}
