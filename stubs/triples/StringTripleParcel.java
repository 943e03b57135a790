// Stand-in for a play-services parcel holding three strings: keeps the fields it is given and writes them under the ids ParcelCreator type 1 reads.
package triples;

import android.os.Parcel;
import writer.ParcelWriter;

public class StringTripleParcel extends h6.a_2 {
    public final String first;
    public final String second;
    public final String third;

    public StringTripleParcel(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.first);
        ParcelWriter.writeString(parcel, 2, this.second);
        ParcelWriter.writeString(parcel, 3, this.third);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
