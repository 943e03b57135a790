// Stand-in for AndroidX core ActivityCompat's class-init marker: a static read to load the class (MainActivity).
package compat;

public final class ActivityCompatHelper {
    public static int flags;

    private ActivityCompatHelper() {
    }
}
