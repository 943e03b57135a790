// Stand-in for play-services ConnectionResult (a parcel of a connection error): keeps the fields it is given and writes them under the ids ParcelCreator type 22 reads.
package common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import app.parcel2.ParcelCreator;
import writer.ParcelWriter;

public class StatusParcel extends h6.a_2 {
    public static final Parcelable.Creator<StatusParcel> CREATOR = new ParcelCreator(22);

    public final int versionCode;
    public final int statusCode;
    public final PendingIntent resolution;
    public final String message;

    public StatusParcel(int versionCode, int statusCode, PendingIntent resolution, String message) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.versionCode);
        ParcelWriter.writeInt(parcel, 2, this.statusCode);
        ParcelWriter.writeParcelable(parcel, 3, this.resolution, flags);
        ParcelWriter.writeString(parcel, 4, this.message);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
