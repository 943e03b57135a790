// Stand-in for the ads SDK's current network-log settings; none are set.
package ads2;

public final class LogConfig {
    public static Object current;

    private LogConfig() {
    }
}
