// Stand-in for the interstitial helper's "after the ad" callback: the action to run once the ad is closed or not shown.
package app.ads.callback;

public interface AdCompletionCallback {
    void performAction();
}
