// Stand-in for a play-services parcel of a certificate check request: keeps the fields it is given and writes them under the ids ParcelCreator type 24 reads.
package common;

import android.os.IBinder;
import android.os.Parcel;
import writer.ParcelWriter;

/**
 * Unlike the play-services class, this stub declares no CREATOR field of its own.
 */
public class CredentialParcel extends h6.a_2 {
    public final String callingPackage;
    public final boolean allowTestKeys;
    public final boolean ignoreTestKeysOverride;
    public final IBinder callingCertificateBinder;
    public final boolean isChimeraPackage;
    public final boolean includeHashesInErrorMessage;

    public CredentialParcel(String callingPackage, boolean allowTestKeys, boolean ignoreTestKeysOverride, IBinder callingCertificateBinder, boolean isChimeraPackage, boolean includeHashesInErrorMessage) {
        this.callingPackage = callingPackage;
        this.allowTestKeys = allowTestKeys;
        this.ignoreTestKeysOverride = ignoreTestKeysOverride;
        this.callingCertificateBinder = callingCertificateBinder;
        this.isChimeraPackage = isChimeraPackage;
        this.includeHashesInErrorMessage = includeHashesInErrorMessage;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.callingPackage);
        ParcelWriter.writeBoolean(parcel, 2, this.allowTestKeys);
        ParcelWriter.writeBoolean(parcel, 3, this.ignoreTestKeysOverride);
        ParcelWriter.writeIBinder(parcel, 4, this.callingCertificateBinder);
        ParcelWriter.writeBoolean(parcel, 5, this.isChimeraPackage);
        ParcelWriter.writeBoolean(parcel, 6, this.includeHashesInErrorMessage);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
