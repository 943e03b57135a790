// Stand-in for play-services root telemetry configuration parcel: keeps the fields it is given and writes them under the ids ParcelCreator type 18 reads.
package service;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel2.ParcelCreator;
import writer.ParcelWriter;

public class ValidationParcel extends h6.a_2 {
    public static final Parcelable.Creator<ValidationParcel> CREATOR = new ParcelCreator(18);

    public final int version;
    public final boolean methodInvocationTelemetryEnabled;
    public final boolean methodTimingTelemetryEnabled;
    public final int batchPeriodMillis;
    public final int maxMethodInvocationsInBatch;

    public ValidationParcel(int version, boolean methodInvocationTelemetryEnabled, boolean methodTimingTelemetryEnabled, int batchPeriodMillis, int maxMethodInvocationsInBatch) {
        this.version = version;
        this.methodInvocationTelemetryEnabled = methodInvocationTelemetryEnabled;
        this.methodTimingTelemetryEnabled = methodTimingTelemetryEnabled;
        this.batchPeriodMillis = batchPeriodMillis;
        this.maxMethodInvocationsInBatch = maxMethodInvocationsInBatch;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeBoolean(parcel, 2, this.methodInvocationTelemetryEnabled);
        ParcelWriter.writeBoolean(parcel, 3, this.methodTimingTelemetryEnabled);
        ParcelWriter.writeInt(parcel, 4, this.batchPeriodMillis);
        ParcelWriter.writeInt(parcel, 5, this.maxMethodInvocationsInBatch);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
