// Stand-in for AdMob's launcher-intent info parcel: keeps the fields it is given and writes them under the ids ParcelCreator type 2 reads.
package connection;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import app.parcel2.ParcelCreator;
import writer.ParcelWriter;

public class ConnectionInfo extends h6.a_2 {
    public static final Parcelable.Creator<ConnectionInfo> CREATOR = new ParcelCreator(2);

    public final String intentAction;
    public final String url;
    public final String mimeType;
    public final String packageName;
    public final String componentName;
    public final String intentFlags;
    public final String intentExtras;
    public final Intent intent;
    public final IBinder launcherListener;
    public final boolean useLauncher;

    public ConnectionInfo(String intentAction, String url, String mimeType, String packageName, String componentName, String intentFlags, String intentExtras, Intent intent, IBinder launcherListener, boolean useLauncher) {
        this.intentAction = intentAction;
        this.url = url;
        this.mimeType = mimeType;
        this.packageName = packageName;
        this.componentName = componentName;
        this.intentFlags = intentFlags;
        this.intentExtras = intentExtras;
        this.intent = intent;
        this.launcherListener = launcherListener;
        this.useLauncher = useLauncher;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.intentAction);
        ParcelWriter.writeString(parcel, 3, this.url);
        ParcelWriter.writeString(parcel, 4, this.mimeType);
        ParcelWriter.writeString(parcel, 5, this.packageName);
        ParcelWriter.writeString(parcel, 6, this.componentName);
        ParcelWriter.writeString(parcel, 7, this.intentFlags);
        ParcelWriter.writeString(parcel, 8, this.intentExtras);
        ParcelWriter.writeParcelable(parcel, 9, this.intent, flags);
        ParcelWriter.writeIBinder(parcel, 10, this.launcherListener);
        ParcelWriter.writeBoolean(parcel, 11, this.useLauncher);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
