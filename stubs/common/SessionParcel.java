// Stand-in for a play-services parcel of a certificate check query: keeps the fields it is given and writes them under the ids ParcelCreator type 26 reads.
package common;

import android.os.IBinder;
import android.os.Parcel;
import writer.ParcelWriter;

public class SessionParcel extends h6.a_2 {
    public final String callingPackage;
    public final IBinder callingCertificateBinder;
    public final boolean allowTestKeys;
    public final boolean ignoreTestKeysOverride;

    public SessionParcel(String callingPackage, IBinder callingCertificateBinder, boolean allowTestKeys, boolean ignoreTestKeysOverride) {
        this.callingPackage = callingPackage;
        this.callingCertificateBinder = callingCertificateBinder;
        this.allowTestKeys = allowTestKeys;
        this.ignoreTestKeysOverride = ignoreTestKeysOverride;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.callingPackage);
        ParcelWriter.writeIBinder(parcel, 2, this.callingCertificateBinder);
        ParcelWriter.writeBoolean(parcel, 3, this.allowTestKeys);
        ParcelWriter.writeBoolean(parcel, 4, this.ignoreTestKeysOverride);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
