// Stand-in for AndroidX core ActivityCompat's class-init marker read by MainActivity.
package compat;

public final class CompatState {
    public static int flags;

    private CompatState() {
    }
}
