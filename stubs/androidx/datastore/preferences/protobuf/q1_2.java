// Stand-in for an R8-merged library RuntimeException (protobuf's name; AndroidX Startup's StartupException here): a wrapped failure.
package androidx.datastore.preferences.protobuf;

public class q1_2 extends RuntimeException {
    public q1_2(Throwable cause) {
        super(cause);
    }
}
