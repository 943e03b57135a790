// Stand-in for kotlinx.coroutines' Unconfined dispatcher: it runs the block in place.
package app.coroutine;

import coroutine.context.CoroutineContext;

public final class UnconfinedDispatcher extends BaseDispatcher {
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // Runs in place; kotlinx's Unconfined dispatch throws unless called from yield.
        block.run();
    }
}
