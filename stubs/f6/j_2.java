// Stand-in for play-services RemoteCall: runs a call against a connected client and completes the given source.
package f6;

public interface j_2 {
    void d(g6.i_2 client, Object completion);
}
