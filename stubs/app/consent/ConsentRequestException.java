// Stand-in for the UMP SDK's request error: a message and an error code.
package app.consent;

public final class ConsentRequestException extends Exception {
    public final int code;

    public ConsentRequestException(String message, int code) {
        super(message);
        this.code = code;
    }
}
