// Stand-in for play-services TaskImpl: completes when it is given a result, an exception or a cancel, and tells its listeners at once.
package app.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class AsyncResultImpl extends AsyncResult {
    public boolean canceled;
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    public void setResult(Object value) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            result = value;
            complete = true;
        }
        flush();
    }

    /**
     * A null failure is accepted here and leaves the task looking successful, with success
     * listeners called on a null result, whereas play-services rejects a null exception with a
     * null check.
     */
    public void setException(Exception failure) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            exception = failure;
            complete = true;
        }
        flush();
    }

    public void cancel() {
        synchronized (this) {
            if (complete) {
                return;
            }
            canceled = true;
            complete = true;
        }
        flush();
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    /**
     * Before completion, and after cancel(), this returns the null result, whereas play-services
     * throws IllegalStateException and CancellationException respectively.
     */
    @Override
    public synchronized Object getResult() {
        if (exception != null) {
            throw new ResultExecutionException(exception);
        }
        return result;
    }

    @Override
    public AsyncResult addSuccessListener(Executor executor, SuccessListener listener) {
        return whenDone(executor, () -> {
            if (!canceled && exception == null) {
                listener.onSuccess(result);
            }
        });
    }

    @Override
    public AsyncResult addFailureListener(Executor executor, FailureListener listener) {
        return whenDone(executor, () -> {
            if (exception != null) {
                listener.onFailure(exception);
            }
        });
    }

    @Override
    public AsyncResult addCanceledListener(Executor executor, CanceledListener listener) {
        return whenDone(executor, () -> {
            if (canceled) {
                listener.onCanceled();
            }
        });
    }

    private AsyncResult whenDone(Executor executor, Runnable call) {
        Runnable task = () -> executor.execute(call);
        synchronized (this) {
            if (!complete) {
                pending.add(task);
                return this;
            }
        }
        task.run();
        return this;
    }

    private void flush() {
        List<Runnable> tasks;
        synchronized (this) {
            tasks = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable task : tasks) {
            task.run();
        }
    }
}
