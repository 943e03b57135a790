// Stand-in for play-services' telemetry service proxy.
package i6;

import android.os.IBinder;

import com.google.android.gms.internal.ads.kd;

public abstract class a_2 extends kd implements android.os.IInterface {
    public a_2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
