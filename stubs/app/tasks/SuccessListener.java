// Stand-in for play-services OnSuccessListener.
package app.tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
