// Stand-in for a play-services parcel holding one int: keeps the fields it is given and writes them under the ids ParcelCreator type 0 reads.
package app.parcel2;

import android.os.Parcel;
import writer.ParcelWriter;

public class SingleIntParcel extends h6.a_2 {
    public final int value;

    public SingleIntParcel(int value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 2, this.value);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
