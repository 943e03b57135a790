// Stand-in for kotlinx.coroutines.CoroutineDispatcher.Key: the key matching dispatcher elements.
package app.coroutine;

import coroutine.context.ElementKeys;
import coroutine.context.InterceptorKey;

public final class DispatcherKey extends InterceptorKey {
    public DispatcherKey(int kind) {
        super(ElementKeys.INTERCEPTOR, element -> element instanceof BaseDispatcher ? element : null);
    }
}
