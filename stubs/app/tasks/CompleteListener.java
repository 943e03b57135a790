// Stand-in for play-services OnCompleteListener.
package app.tasks;

public interface CompleteListener {
    void onComplete(AsyncResult result);
}
