// Stand-in for an R8-merged library RuntimeException (protobuf's name): a wrapped failure with a message.
package androidx.datastore.preferences.protobuf;

public class q1_2 extends RuntimeException {
    public q1_2(String message) {
        super(message);
    }

    public q1_2(String message, Throwable cause) {
        super(message, cause);
    }

    public q1_2(Throwable cause) {
        super(cause);
    }
}
