// Stand-in for a play-services parcel holding two strings: keeps the fields it is given and writes them under the ids ParcelCreator type 7 reads.
package pairs;

import android.os.Parcel;
import writer.ParcelWriter;

public class StringPairParcel extends h6.a_2 {
    public final String first;
    public final String second;

    public StringPairParcel(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.first);
        ParcelWriter.writeString(parcel, 2, this.second);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
