// Stand-in for the UMP ConsentRequestParameters: under-age tag, debug settings and app id, as the splash fills them in and the request builder reads them.
package com.google.android.ump;

public final class ConsentRequestParameters {
    public boolean tagForUnderAge;
    public ConsentDebugSettings debugSettings;
    public String appId;
}
