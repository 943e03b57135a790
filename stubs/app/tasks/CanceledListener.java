// Stand-in for play-services OnCanceledListener.
package app.tasks;

public interface CanceledListener {
    void onCanceled();
}
