// Stand-in for Firebase Analytics' result receiver (the reply to a getSessionId call).
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

public interface x0_2 {
    void X(Object result) throws RemoteException;
}
