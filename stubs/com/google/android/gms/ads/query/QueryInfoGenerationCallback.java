// Stand-in for the Google Mobile Ads QueryInfoGenerationCallback: told when the query info fails or is ready.
package com.google.android.gms.ads.query;

public abstract class QueryInfoGenerationCallback {
    public void onFailure(String message) {
    }
}
