// Stand-in for Firebase Analytics' in-app measurement service; v is its measurement host.
package com.google.android.gms.measurement.internal;

import app.measurement.task.MeasurementHost;

public class AppMeasurementDynamiteService {
    public MeasurementHost v;
}
