// Stand-in for kotlin.ResultKt.createFailure under a renamed name.
package coroutines;

import results.FailureResult;

public final class CoroutineUtils {
    private CoroutineUtils() {}

    public static Object createFailure(Throwable exception) {
        return new FailureResult(exception);
    }
}
