// Stand-in for play-services' continueWith / continueWithTask runner: a listener runner that also holds the continuation, forwarding the next task's outcome to its own result.
package app.tasks;

public class ContinuationRunner extends ListenerRunner {
    public Continuation continuation;
}
