// Stand-in for play-services telemetry data (a parcel holding a list of method invocations): keeps the fields it is given and writes them under the ids ParcelCreator type 14 reads.
package service;

import android.os.Parcel;
import java.util.ArrayList;
import writer.ParcelWriter;

public class ScopeListParcel extends h6.a_2 {
    public final int version;
    public final ArrayList entries;

    public ScopeListParcel(int version, ArrayList entries) {
        this.version = version;
        this.entries = entries;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeTypedList(parcel, 2, this.entries);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
