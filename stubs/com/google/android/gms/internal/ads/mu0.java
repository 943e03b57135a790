// Stand-in for an ads SDK internal provider whose field a gives the ad-response parcel; the stand-in SDK has none.
package com.google.android.gms.internal.ads;

import app.parcel2.ResponseParcel;

public class mu0 {
    public mu0 a;

    public ResponseParcel f() {
        return null;
    }
}
