// Stand-in for Glide ApplicationVersionSignature: the per-package app-version keys.
package signature;

import java.util.concurrent.ConcurrentHashMap;

public final class ApplicationVersionSignature {
    /** Package name to its version Key. */
    public static final ConcurrentHashMap PACKAGE_NAME_TO_KEY = new ConcurrentHashMap();

    private ApplicationVersionSignature() {
    }
}
