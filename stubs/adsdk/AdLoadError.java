// Stand-in for the Google Mobile Ads LoadAdError: the code and message of a failed load.
package adsdk;

public final class AdLoadError {
    /** The SDK's ERROR_CODE_NO_FILL. */
    public static final int NO_FILL = 3;

    public final int code;
    public final String message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static AdLoadError noFill() {
        return new AdLoadError(NO_FILL, "No fill.");
    }

    @Override
    public String toString() {
        return "AdLoadError{code=" + code + ", message=" + message + "}";
    }
}
