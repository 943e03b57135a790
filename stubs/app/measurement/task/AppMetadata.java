// Stand-in for Firebase Analytics' per-app metadata parcel.
package app.measurement.task;

public class AppMetadata {
}
