// Stand-in for Firebase Analytics' event parcel (name and parameters); reads and writes what it is given.
package app.measurement.task;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels the name then the Bundle, and CREATOR reads them back in that order using this class's
 * loader.
 */
public class ProfileParcel implements Parcelable {
    public static final Parcelable.Creator<ProfileParcel> CREATOR = new Parcelable.Creator<ProfileParcel>() {
        @Override
        public ProfileParcel createFromParcel(Parcel parcel) {
            return new ProfileParcel(parcel.readString(), parcel.readBundle(ProfileParcel.class.getClassLoader()));
        }

        @Override
        public ProfileParcel[] newArray(int size) {
            return new ProfileParcel[size];
        }
    };

    public final String name;
    public final Bundle params;

    public ProfileParcel(String name, Bundle params) {
        this.name = name;
        this.params = params;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeBundle(params);
    }
}
