// Stand-in for kotlin.ResultKt.throwOnFailure under a renamed name; hands on to it.
package app.result;

import kotlin.ResultKt;

public final class CoroutineUtils {
    private CoroutineUtils() {}

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
