// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under a renamed name; it extends the real one.
package coroutine.impl;

import coroutine.context.SuspendCallback;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlock extends SuspendLambda implements SuspendCallback {
    public SuspendBlock(int arity, SuspendCallback completion) {
        super(arity, completion);
    }

    /** create(value, completion), typed with this block's completion name. */
    public abstract SuspendCallback create(Object value, SuspendCallback completion);
}
