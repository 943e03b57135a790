// Stand-in for Firebase Analytics' conditional user property parcel (also read as ConfigParcel by ParcelCreator): keeps the fields it is given and writes them under the ids ParcelCreator type 27 reads.
package app.measurement.task;

import android.os.Parcel;
import writer.ParcelWriter;

public class ConditionalProperty extends h6.a_2 {
    public final String appId;
    public final String origin;
    public final ProfileKey property;
    public final long creationTimestamp;
    public final boolean active;
    public final String triggerEventName;
    public final ProfileParcel timedOutEvent;
    public final long triggerTimeout;
    public final ProfileParcel triggeredEvent;
    public final long timeToLive;
    public final ProfileParcel expiredEvent;

    public ConditionalProperty(String appId, String origin, ProfileKey property, long creationTimestamp, boolean active, String triggerEventName, ProfileParcel timedOutEvent, long triggerTimeout, ProfileParcel triggeredEvent, long timeToLive, ProfileParcel expiredEvent) {
        this.appId = appId;
        this.origin = origin;
        this.property = property;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.appId);
        ParcelWriter.writeString(parcel, 3, this.origin);
        ParcelWriter.writeParcelable(parcel, 4, this.property, flags);
        ParcelWriter.writeLong(parcel, 5, this.creationTimestamp);
        ParcelWriter.writeBoolean(parcel, 6, this.active);
        ParcelWriter.writeString(parcel, 7, this.triggerEventName);
        ParcelWriter.writeParcelable(parcel, 8, this.timedOutEvent, flags);
        ParcelWriter.writeLong(parcel, 9, this.triggerTimeout);
        ParcelWriter.writeParcelable(parcel, 10, this.triggeredEvent, flags);
        ParcelWriter.writeLong(parcel, 11, this.timeToLive);
        ParcelWriter.writeParcelable(parcel, 12, this.expiredEvent, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
