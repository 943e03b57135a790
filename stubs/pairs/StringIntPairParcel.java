// Stand-in for a play-services parcel holding a string and an int: keeps the fields it is given and writes them under the ids ParcelCreator type 8 reads.
package pairs;

import android.os.Parcel;
import writer.ParcelWriter;

public class StringIntPairParcel extends h6.a_2 {
    public final String name;
    public final int value;

    public StringIntPairParcel(String name, int value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeInt(parcel, 2, this.value);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
