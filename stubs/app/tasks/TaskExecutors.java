// Stand-in for play-services TaskExecutors.
package app.tasks;

import app.receiver.InlineExecutor;

/**
 * DIRECT runs inline.
 */
public final class TaskExecutors {
    public static final InlineExecutor DIRECT = new InlineExecutor();

    private TaskExecutors() {
    }
}
