// Stand-in for kotlinx.coroutines.Dispatchers under a renamed name: the field is the real IO dispatcher.
package app.coroutine;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherHolder {
    public static final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();

    private DispatcherHolder() {}
}
