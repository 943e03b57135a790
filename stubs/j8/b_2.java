// Stand-in for EventBus's Android check (renamed): whether the Android SDK is present, which it always is here.
package j8;

public final class b_2 {
    private b_2() {
    }

    public static boolean k() {
        return true;
    }
}
