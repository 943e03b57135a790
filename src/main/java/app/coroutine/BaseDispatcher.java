/*
 * Base for dispatchers that sit in a coroutine context as its interceptor element, registered
 * under ElementKeys.INTERCEPTOR. Both get and minusKey accept either that plain key or an
 * InterceptorKey. An InterceptorKey matches when it, or its topmostKey, is this element's key and
 * its safeCast accepts this object. Subclasses supply dispatch, and isDispatchNeeded is false only
 * for UnconfinedDispatcher.
 */
package app.coroutine;

import kotlin.jvm.internal.Intrinsics;

import coroutine.context.ContextElement;
import coroutine.context.ContextElementKey;
import coroutine.context.ContextKey;
import coroutine.context.CoroutineContext;
import coroutine.context.ElementKeys;
import coroutine.context.EmptyContext;
import coroutine.context.Interceptor;
import coroutine.context.InterceptorKey;

public abstract class BaseDispatcher extends ContextElement implements Interceptor {
    public static final DispatcherKey Key = new DispatcherKey(0);

    public BaseDispatcher() {
        super(ElementKeys.INTERCEPTOR);
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        boolean isInterceptorKey = key instanceof InterceptorKey;
        CoroutineContext emptyContext = EmptyContext.INSTANCE;
        if (isInterceptorKey) {
            InterceptorKey interceptorKey = (InterceptorKey) key;
            ContextKey contextKey = elementKey;
            Intrinsics.checkNotNullParameter(contextKey, "key");
            // The dispatcher is removed only when the key matches and safeCast returns non-null;
            // if either check fails, the context is unchanged and this element is returned.
            return ((contextKey == interceptorKey || interceptorKey.topmostKey == contextKey) && ((ContextElementKey) interceptorKey.safeCast.invoke(this)) != null) ? emptyContext : this;
        } else if (ElementKeys.INTERCEPTOR == key) {
            return emptyContext;
        } else {
            return this;
        }
    }

    @Override
    public final ContextElementKey get(ContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        boolean isInterceptorKey = key instanceof InterceptorKey;
        ContextElementKey contextElementKey = null;
        if (isInterceptorKey) {
            InterceptorKey interceptorKey = (InterceptorKey) key;
            ContextKey contextKey = elementKey;
            Intrinsics.checkNotNullParameter(contextKey, "key");
            // The key matches when it is this element's own key or when its topmostKey points at
            // it, so one dispatcher can answer to several related keys.
            if (contextKey == interceptorKey || interceptorKey.topmostKey == contextKey) {
                ContextElementKey contextElementKey2 = (ContextElementKey) interceptorKey.safeCast.invoke(this);
                // The instanceof test also filters out a null result from safeCast, so a rejected
                // cast returns null rather than throwing.
                if (contextElementKey2 instanceof ContextElementKey) {
                    contextElementKey = contextElementKey2;
                }
                return contextElementKey;
            }
        } else if (ElementKeys.INTERCEPTOR == key) {
            return this;
        }
        return null;
    }

    public boolean isDispatchNeeded() {
        return !(this instanceof UnconfinedDispatcher);
    }

    @Override
    public String toString() {
        // Example output is the simple class name, then "@", then the hex text from IdentityHelper
        // for this instance.
        String str = getClass().getSimpleName() + "@" + IdentityHelper.hexAddress(this);
        return str;
    }

    public abstract void dispatch(CoroutineContext context, Runnable block);
}
