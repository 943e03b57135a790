// Stand-in for play-services AbstractSafeParcelable: the Parcelable base of the SafeParcel stand-ins.
package h6;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
