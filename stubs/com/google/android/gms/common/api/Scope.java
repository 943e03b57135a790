// Stand-in for play-services Scope (a parcel of one OAuth scope): keeps the fields it is given and writes them under the ids ParcelCreator type 12 reads.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel2.ParcelCreator;
import writer.ParcelWriter;

public class Scope extends h6.a_2 {
    public static final Parcelable.Creator<Scope> CREATOR = new ParcelCreator(12);

    public final String uri;
    public final int versionCode;

    public Scope(String uri, int versionCode) {
        // No check on uri here; the play-services Scope rejects a null or empty uri.
        this.uri = uri;
        this.versionCode = versionCode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.versionCode);
        ParcelWriter.writeString(parcel, 2, this.uri);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
