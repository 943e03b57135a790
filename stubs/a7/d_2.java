// Stand-in for play-services OnFailureListener.
package a7;

public interface d_2 {
    void q(Exception exception);
}
