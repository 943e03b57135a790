// Stand-in for kotlin.Result.Failure under a renamed name: the failed outcome (no caller reads its exception).
package results;

public final class FailureResult {
    public FailureResult(Throwable exception) {
    }
}
