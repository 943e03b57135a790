// Stand-in for play-services OnFailureListener (renamed).
package a7;

public interface d_2 {
    void q(Exception exception);
}
