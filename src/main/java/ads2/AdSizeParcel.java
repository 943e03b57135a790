/*
 * Immutable parcelable value holding a version string, two integer parts and two flags. The
 * four-argument constructor builds the string from the parts, and defaultVersion supplies fixed
 * parts. writeToParcel emits every field in a fixed id order.
 */
package ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.ParcelCreator;

public final class AdSizeParcel extends h6.a_2 {

    public static final Parcelable.Creator<AdSizeParcel> CREATOR = new ParcelCreator(4);
    public final boolean debug;
    public final int major;
    public final int minor;
    public final boolean testMode;
    public final String version;

    /**
     * The suffix is 0 when testMode is true and 1 otherwise; for example major 12, minor 3 and
     * testMode true give afma-sdk-a-v12.3.0.
     */
    public AdSizeParcel(int major, int minor, boolean testMode, boolean debug) {
        this((new StringBuilder("afma-sdk-a-v").append(major).append(".").append(minor).append(".")).append(testMode ? "0" : "1").toString(), major, minor, testMode, debug);
    }

    /**
     * Goes through the (major, testMode, minor) constructor, so both parts are 12451000, testMode
     * is true and debug is false.
     */
    public static AdSizeParcel defaultVersion() {
        return new AdSizeParcel(12451000, true, 12451000);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = writer.ParcelWriter.beginObjectHeader(parcel, 20293);
        writer.ParcelWriter.writeString(parcel, 2, this.version);
        writer.ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.major);
        writer.ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.minor);
        writer.ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.testMode ? 1 : 0);
        writer.ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.debug ? 1 : 0);
        writer.ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    /**
     * Argument order differs from the four-argument constructor: minor comes last, and debug is
     * always false.
     */
    public AdSizeParcel(int major, boolean testMode, int minor) {
        this(major, minor, testMode, false);
    }

    public AdSizeParcel(String version, int major, int minor, boolean testMode, boolean debug) {
        this.version = version;
        this.major = major;
        this.minor = minor;
        this.testMode = testMode;
        this.debug = debug;
    }
}
