// Stand-in for play-services connection telemetry configuration parcel: keeps the fields it is given and writes them under the ids ParcelCreator type 20 reads.
package service;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel2.ParcelCreator;
import writer.ParcelWriter;

public class OptionsParcel extends h6.a_2 {
    public static final Parcelable.Creator<OptionsParcel> CREATOR = new ParcelCreator(20);

    public final ValidationParcel rootConfig;
    public final boolean methodInvocationTelemetryEnabled;
    public final boolean methodTimingTelemetryEnabled;
    public final int[] methodInvocationMethodKeyAllowlist;
    public final int maxMethodInvocationsLogged;
    public final int[] methodInvocationMethodKeyDisallowlist;

    public OptionsParcel(ValidationParcel rootConfig, boolean methodInvocationTelemetryEnabled, boolean methodTimingTelemetryEnabled, int[] methodInvocationMethodKeyAllowlist, int maxMethodInvocationsLogged, int[] methodInvocationMethodKeyDisallowlist) {
        this.rootConfig = rootConfig;
        this.methodInvocationTelemetryEnabled = methodInvocationTelemetryEnabled;
        this.methodTimingTelemetryEnabled = methodTimingTelemetryEnabled;
        this.methodInvocationMethodKeyAllowlist = methodInvocationMethodKeyAllowlist;
        this.maxMethodInvocationsLogged = maxMethodInvocationsLogged;
        this.methodInvocationMethodKeyDisallowlist = methodInvocationMethodKeyDisallowlist;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.rootConfig, flags);
        ParcelWriter.writeBoolean(parcel, 2, this.methodInvocationTelemetryEnabled);
        ParcelWriter.writeBoolean(parcel, 3, this.methodTimingTelemetryEnabled);
        ParcelWriter.writeIntArray(parcel, 4, this.methodInvocationMethodKeyAllowlist);
        ParcelWriter.writeInt(parcel, 5, this.maxMethodInvocationsLogged);
        ParcelWriter.writeIntArray(parcel, 6, this.methodInvocationMethodKeyDisallowlist);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
