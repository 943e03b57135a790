// Stand-in for the UMP ConsentRequestParameters: under-age tag, debug settings and app id, as the splash fills them in and the request builder reads them.
package com.google.android.ump;

import com.google.android.gms.internal.ads.j1_2;

public final class ConsentRequestParameters {
    public boolean tagForUnderAge;
    public j1_2 debugSettings;
    public String appId;
}
