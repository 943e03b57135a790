// Stand-in for kotlin.Result.Failure under a renamed name: the failed outcome holding its exception.
package results;

public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
