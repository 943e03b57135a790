// Stand-in for play-services' direct executor: runs each task at once on the calling thread.
package app.receiver;

import java.util.concurrent.Executor;

public class InlineExecutor implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
