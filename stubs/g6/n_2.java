// Stand-in for play-services TelemetryData as sent to the telemetry service: a parcel that carries nothing.
package g6;

import android.os.Parcel;

public class n_2 extends h6.a_2 {
    /**
     * Writes nothing; TelemetryData writes its fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
