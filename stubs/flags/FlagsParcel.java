// Stand-in for AdMob's interstitial-flags parcel: keeps the fields it is given and writes them under the ids ParcelCreator type 6 reads.
package flags;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel2.ParcelCreator;
import writer.ParcelWriter;

public class FlagsParcel extends h6.a_2 {
    public static final Parcelable.Creator<FlagsParcel> CREATOR = new ParcelCreator(6);

    public final boolean first;
    public final boolean second;
    public final String name;
    public final boolean third;
    public final float ratio;
    public final int count;
    public final boolean fourth;
    public final boolean fifth;
    public final boolean sixth;

    public FlagsParcel(boolean first, boolean second, String name, boolean third, float ratio, int count, boolean fourth, boolean fifth, boolean sixth) {
        this.first = first;
        this.second = second;
        this.name = name;
        this.third = third;
        this.ratio = ratio;
        this.count = count;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBoolean(parcel, 2, this.first);
        ParcelWriter.writeBoolean(parcel, 3, this.second);
        ParcelWriter.writeString(parcel, 4, this.name);
        ParcelWriter.writeBoolean(parcel, 5, this.third);
        ParcelWriter.writeFloat(parcel, 6, this.ratio);
        ParcelWriter.writeInt(parcel, 7, this.count);
        ParcelWriter.writeBoolean(parcel, 8, this.fourth);
        ParcelWriter.writeBoolean(parcel, 9, this.fifth);
        ParcelWriter.writeBoolean(parcel, 10, this.sixth);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
