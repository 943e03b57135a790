// Stand-in for an ads SDK internal holder of an ad-response parcel; the stand-in SDK has none.
package com.google.android.gms.internal.ads;

import app.parcel2.ResponseParcel;

public class tx {
    public ResponseParcel r() {
        return null;
    }
}
