// Stand-in for the play-services Tasks Task: completes once with a result or an error, and tells its listeners on the main thread.
package tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class TaskResult {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public TaskResult() {
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            // The stub throws a plain RuntimeException, while play-services throws
            // RuntimeExecutionException, a subclass of it.
            throw new RuntimeException(exception);
        }
        return result;
    }

    /** The listener is told on the main thread, unless the activity is gone by then. */
    public TaskResult addCompletionListener(final Activity activity, final CompletionListener listener) {
        Runnable delivery = new Runnable() {
            @Override
            public void run() {
                // Checked only at delivery, unlike play-services, which removes the listener when
                // the activity stops.
                if (!activity.isDestroyed()) {
                    listener.onComplete(TaskResult.this);
                }
            }
        };
        synchronized (this) {
            if (!complete) {
                pending.add(delivery);
                return this;
            }
        }
        mainHandler.post(delivery);
        return this;
    }

    public void setResult(Object value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    private void finish(Object value, Exception e) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : toRun) {
            mainHandler.post(r);
        }
    }
}
