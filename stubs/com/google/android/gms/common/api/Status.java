// Stand-in for play-services Status (a parcel of a result code and message): keeps the fields it is given and writes them under the ids ParcelCreator type 13 reads.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import common.StatusParcel;
import writer.ParcelWriter;

public class Status extends h6.a_2 {
    public final int statusCode;
    public final String statusMessage;
    public final PendingIntent pendingIntent;
    public final StatusParcel connectionResult;

    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent, StatusParcel connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
        this.connectionResult = connectionResult;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.statusCode);
        ParcelWriter.writeString(parcel, 2, this.statusMessage);
        ParcelWriter.writeParcelable(parcel, 3, this.pendingIntent, flags);
        ParcelWriter.writeParcelable(parcel, 4, this.connectionResult, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
