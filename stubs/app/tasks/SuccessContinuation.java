// Stand-in for play-services SuccessContinuation: maps a result to the next task.
package app.tasks;

public interface SuccessContinuation {
    AsyncResultImpl then(Object result) throws Exception;
}
