// Stand-in for Firebase Analytics' measurement start-up parameters.
package app.measurement.task;

import com.google.android.gms.internal.measurement.e1_2;

public class HostConfig {
    public long clientVersion;
    public e1_2 initParams;
}
