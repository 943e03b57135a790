// Stand-in for a library executor interface: runs posted tasks.
package executor;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
