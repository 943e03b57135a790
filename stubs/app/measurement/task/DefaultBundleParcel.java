// Stand-in for Firebase Analytics' default-parameters bundle parcel: keeps the fields it is given and writes them under the ids ParcelCreator type default reads.
package app.measurement.task;

import android.os.Bundle;
import android.os.Parcel;
import writer.ParcelWriter;

public class DefaultBundleParcel extends h6.a_2 {
    public final Bundle bundle;

    public DefaultBundleParcel(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 2, this.bundle);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
