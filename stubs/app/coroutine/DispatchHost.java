// Stand-in for kotlinx.coroutines.CancellableContinuation: resume undispatched on a dispatcher.
package app.coroutine;

public interface DispatchHost {
    void handle(BaseDispatcher dispatcher);
}
