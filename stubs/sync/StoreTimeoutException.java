// Stand-in for Firebase datatransport's SynchronizationException.
package sync;

public class StoreTimeoutException extends RuntimeException {
    public StoreTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
