// Stand-in for kotlinx.coroutines' LimitedDispatcher: a queue of tasks run through another dispatcher.
package app.dispatch;

import app.coroutine.BaseDispatcher;
import coroutine.context.CoroutineContext;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class LimitedDispatcher extends BaseDispatcher {
    public BaseDispatcher dispatcher;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public Runnable nextTask() {
        return queue.poll();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        queue.add(block);
        // Each call dispatches a drain with no parallelism cap, unlike kotlinx's
        // LimitedDispatcher.
        dispatcher.dispatch(this, () -> {
            Runnable task;
            while ((task = nextTask()) != null) {
                task.run();
            }
        });
    }
}
