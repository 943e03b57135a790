// Stand-in for play-services RuntimeExecutionException: wraps the failure of a task.
package app.tasks;

public class ResultExecutionException extends RuntimeException {
    public ResultExecutionException(Throwable cause) {
        super(cause);
    }
}
