// Stand-in for Firebase Analytics' user-attribute parcel (name and value); reads and writes what it is given.
package app.measurement.task;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels name then value as plain strings, read back in the same order by CREATOR.
 */
public class ProfileKey implements Parcelable {
    public static final Parcelable.Creator<ProfileKey> CREATOR = new Parcelable.Creator<ProfileKey>() {
        @Override
        public ProfileKey createFromParcel(Parcel parcel) {
            return new ProfileKey(parcel.readString(), parcel.readString());
        }

        @Override
        public ProfileKey[] newArray(int size) {
            return new ProfileKey[size];
        }
    };

    public final String name;
    public final String value;

    public ProfileKey(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeString(value);
    }
}
