// Stand-in for AdMob QueryInfoGenerationCallback (renamed): told when the query info fails or is ready.
package x5;

public abstract class a_2 {
    public void onFailure(String message) {
    }
}
