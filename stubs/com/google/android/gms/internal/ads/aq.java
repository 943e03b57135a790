// Stand-in for an ads SDK remote ad-response service; with no service it has no response.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import app.parcel2.ResponseParcel;

public class aq {
    public ResponseParcel e() throws RemoteException {
        return null;
    }
}
