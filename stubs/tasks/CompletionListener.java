// Stand-in for the play-services Tasks OnCompleteListener.
package tasks;

public interface CompletionListener {
    void onComplete(TaskResult task);
}
