// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under a renamed name; it extends the real one.
package task;

import coroutine.context.ResumeHandle;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendTask extends SuspendLambda implements ResumeHandle {
    public SuspendTask(int arity, ResumeHandle completion) {
        super(arity, completion);
    }

    /** create(value, completion), typed with this block's completion name. */
    public abstract ResumeHandle create(Object value, ResumeHandle completion);
}
