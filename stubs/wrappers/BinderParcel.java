// Stand-in for a play-services parcel wrapping one binder: written as the bare strong binder ParcelCreator type 11 reads.
package wrappers;

import android.os.IBinder;
import android.os.Parcel;

public class BinderParcel extends h6.a_2 {
    public final IBinder binder;

    public BinderParcel(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStrongBinder(binder);
    }
}
