// Stand-in for the Firebase Remote Config fetch back-off table (minutes between retries).
package configstore;

public final class FetchTable {
    public static final int[] STEPS = {2, 4, 8, 16, 32, 64, 128, 256};

    private FetchTable() {
    }
}
