// Stand-in for play-services Feature (a parcel naming an API feature and its version): keeps the fields it is given and writes them under the ids ParcelCreator type 23 reads.
package common;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel2.ParcelCreator;
import writer.ParcelWriter;

public class TokenParcel extends h6.a_2 {
    public static final Parcelable.Creator<TokenParcel> CREATOR = new ParcelCreator(23);

    public final int oldVersion;
    public final long version;
    public final String name;

    public TokenParcel(int oldVersion, long version, String name) {
        this.oldVersion = oldVersion;
        this.version = version;
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeInt(parcel, 2, this.oldVersion);
        ParcelWriter.writeLong(parcel, 3, this.version);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
