// Stand-in for a play-services parcel wrapping an Intent: keeps the fields it is given and writes them under the ids ParcelCreator type 10 reads.
package wrappers;

import android.content.Intent;
import android.os.Parcel;
import writer.ParcelWriter;

public class IntentParcel extends h6.a_2 {
    public final Intent intent;

    public IntentParcel(Intent intent) {
        this.intent = intent;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.intent, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
