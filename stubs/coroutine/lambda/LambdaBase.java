// Stand-in for kotlin.jvm.internal.Lambda under a renamed name; it is the real base class.
package coroutine.lambda;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
