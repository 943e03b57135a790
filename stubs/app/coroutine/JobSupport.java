// Stand-in for kotlinx.coroutines.JobSupport: a job element that keeps a handle to its parent.
package app.coroutine;

import coroutine.context.ContextKey;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class JobSupport implements Job {
    private static final ContextKey<Job> KEY = new ContextKey<Job>() {};

    /** The parent handle (a ListState once a JobSupport parent is attached). */
    public static final AtomicReferenceFieldUpdater<JobSupport, Object> listNode =
            AtomicReferenceFieldUpdater.newUpdater(JobSupport.class, Object.class, "parentHandle");

    private volatile Object parentHandle;
    private final boolean active;

    public JobSupport(boolean active) {
        this.active = active;
    }

    public final void initParentJob(Job parent) {
        parentHandle = parent instanceof JobSupport ? new ListState((JobSupport) parent) : new NodeList();
    }

    public boolean isScoped() {
        return false;
    }

    public boolean isCompleted() {
        // Always false here, unlike kotlinx, where a job reports completed once it has finished.
        return false;
    }

    @Override
    public boolean isActive() {
        return active && !isCompleted();
    }

    @Override
    public ContextKey<?> getKey() {
        return KEY;
    }
}
