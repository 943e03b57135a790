// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under a renamed name; it extends the real one.
package suspension;

import coroutine.context.SuspendContinuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlock extends SuspendLambda implements SuspendContinuation {
    public SuspendBlock(int arity, SuspendContinuation completion) {
        super(arity, completion);
    }

    /** create(value, completion), typed with this block's completion name. */
    public abstract SuspendContinuation create(Object value, SuspendContinuation completion);
}
