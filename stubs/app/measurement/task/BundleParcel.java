// Stand-in for Firebase Analytics' bundle parcel (event parameters): keeps the fields it is given and writes them under the ids ParcelCreator type 28 reads.
package app.measurement.task;

import android.os.Bundle;
import android.os.Parcel;
import writer.ParcelWriter;

public class BundleParcel extends h6.a_2 {
    public final Bundle bundle;

    public BundleParcel(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 1, this.bundle);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
