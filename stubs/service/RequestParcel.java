// Stand-in for play-services method-invocation telemetry parcel: keeps the fields it is given and writes them under the ids ParcelCreator type 15 reads.
package service;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel2.ParcelCreator;
import writer.ParcelWriter;

public class RequestParcel extends h6.a_2 {
    public static final Parcelable.Creator<RequestParcel> CREATOR = new ParcelCreator(15);

    public final int methodKey;
    public final int resultStatusCode;
    public final int connectionResultStatusCode;
    public final long startTime;
    public final long endTime;
    public final String callingModuleId;
    public final String callingEntryPoint;
    public final int serviceId;
    public final int latency;

    public RequestParcel(int methodKey, int resultStatusCode, int connectionResultStatusCode, long startTime, long endTime, String callingModuleId, String callingEntryPoint, int serviceId, int latency) {
        this.methodKey = methodKey;
        this.resultStatusCode = resultStatusCode;
        this.connectionResultStatusCode = connectionResultStatusCode;
        this.startTime = startTime;
        this.endTime = endTime;
        this.callingModuleId = callingModuleId;
        this.callingEntryPoint = callingEntryPoint;
        this.serviceId = serviceId;
        this.latency = latency;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.methodKey);
        ParcelWriter.writeInt(parcel, 2, this.resultStatusCode);
        ParcelWriter.writeInt(parcel, 3, this.connectionResultStatusCode);
        ParcelWriter.writeLong(parcel, 4, this.startTime);
        ParcelWriter.writeLong(parcel, 5, this.endTime);
        ParcelWriter.writeString(parcel, 6, this.callingModuleId);
        ParcelWriter.writeString(parcel, 7, this.callingEntryPoint);
        ParcelWriter.writeInt(parcel, 8, this.serviceId);
        ParcelWriter.writeInt(parcel, 9, this.latency);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
