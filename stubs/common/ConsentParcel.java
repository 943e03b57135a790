// Stand-in for a play-services parcel of a check result: keeps the fields it is given and writes them under the ids ParcelCreator type 25 reads.
package common;

import android.os.Parcel;
import writer.ParcelWriter;

public class ConsentParcel extends h6.a_2 {
    public final int statusValue;
    public final int firstPartyStatusValue;
    public final String errorMessage;
    public final boolean result;

    public ConsentParcel(int statusValue, int firstPartyStatusValue, String errorMessage, boolean result) {
        this.statusValue = statusValue;
        this.firstPartyStatusValue = firstPartyStatusValue;
        this.errorMessage = errorMessage;
        this.result = result;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBoolean(parcel, 1, this.result);
        ParcelWriter.writeString(parcel, 2, this.errorMessage);
        ParcelWriter.writeInt(parcel, 3, this.statusValue);
        ParcelWriter.writeInt(parcel, 4, this.firstPartyStatusValue);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
