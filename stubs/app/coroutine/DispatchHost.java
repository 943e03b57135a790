// Stand-in for kotlinx.coroutines.CancellableContinuation under a renamed name: resume undispatched on a dispatcher.
package app.coroutine;

public interface DispatchHost {
    void handle(BaseDispatcher dispatcher);
}
