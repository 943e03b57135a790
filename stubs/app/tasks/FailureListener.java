// Stand-in for play-services OnFailureListener.
package app.tasks;

public interface FailureListener {
    void onFailure(Exception exception);
}
