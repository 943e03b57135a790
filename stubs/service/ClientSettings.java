// Stand-in for play-services account-resolution response parcel: keeps the fields it is given and writes them under the ids ParcelCreator type 17 reads.
package service;

import android.os.IBinder;
import android.os.Parcel;
import common.StatusParcel;
import writer.ParcelWriter;

public class ClientSettings extends h6.a_2 {
    public final int versionCode;
    public final IBinder accountAccessor;
    public final StatusParcel connectionResult;
    public final boolean saveDefaultAccount;
    public final boolean fromCrossClientAuth;

    public ClientSettings(int versionCode, IBinder accountAccessor, StatusParcel connectionResult, boolean saveDefaultAccount, boolean fromCrossClientAuth) {
        this.versionCode = versionCode;
        this.accountAccessor = accountAccessor;
        this.connectionResult = connectionResult;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromCrossClientAuth = fromCrossClientAuth;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.versionCode);
        ParcelWriter.writeIBinder(parcel, 2, this.accountAccessor);
        ParcelWriter.writeParcelable(parcel, 3, this.connectionResult, flags);
        ParcelWriter.writeBoolean(parcel, 4, this.saveDefaultAccount);
        ParcelWriter.writeBoolean(parcel, 5, this.fromCrossClientAuth);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
