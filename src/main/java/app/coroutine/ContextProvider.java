/*
 * Interface for objects that expose a coroutine context through a single getter.
 */
package app.coroutine;

import coroutine.context.CoroutineContext;

public interface ContextProvider {
    CoroutineContext getContext();
}
