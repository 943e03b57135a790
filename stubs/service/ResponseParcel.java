// Stand-in for play-services connection-info parcel (extras, features, status, telemetry options): written under the ids ParcelCreator type 19 reads.
package service;

import android.os.Bundle;
import android.os.Parcel;

import common.TokenParcel;
import writer.ParcelWriter;

public class ResponseParcel extends h6.a_2 {
    public Bundle extras;
    public TokenParcel[] tokens;
    public int statusCode;
    public OptionsParcel options;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 1, extras);
        ParcelWriter.writeTypedArray(parcel, 2, tokens, flags);
        ParcelWriter.writeInt(parcel, 3, statusCode);
        ParcelWriter.writeParcelable(parcel, 4, options, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
