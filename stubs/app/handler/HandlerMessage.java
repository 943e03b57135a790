// Stand-in for kotlinx.coroutines.android.HandlerContext: a dispatcher posting to a Handler.
package app.handler;

import android.os.Handler;
import app.coroutine.BaseDispatcher;
import coroutine.context.CoroutineContext;

public final class HandlerMessage extends BaseDispatcher {
    private final Handler handler;

    public HandlerMessage(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // Failed posts are dropped; kotlinx falls back to Dispatchers.IO.
        handler.post(block);
    }
}
