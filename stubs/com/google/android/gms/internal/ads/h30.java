// Stand-in for an ads SDK internal supplier of ad-response parcels.
package com.google.android.gms.internal.ads;

import app.parcel2.ResponseParcel;

public interface h30 {
    ResponseParcel a() throws hu0;
}
