// Stand-in for play-services Task: a result that listeners can be attached to.
package app.tasks;

import java.util.concurrent.Executor;

public abstract class AsyncResult {
    public abstract Exception getException();

    public abstract Object getResult();

    public abstract AsyncResult addSuccessListener(Executor executor, SuccessListener listener);

    public abstract AsyncResult addFailureListener(Executor executor, FailureListener listener);

    public abstract AsyncResult addCanceledListener(Executor executor, CanceledListener listener);
}
