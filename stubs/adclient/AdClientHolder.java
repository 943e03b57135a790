// Stand-in for the Google Mobile Ads client singleton holder; the stand-in SDK has no client.
package adclient;

import com.google.android.gms.internal.ads.j01;

public final class AdClientHolder {
    public static j01 instance;

    private AdClientHolder() {
    }
}
