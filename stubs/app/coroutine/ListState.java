// Stand-in for kotlinx.coroutines' ChildHandleNode: the handle a job keeps to its parent.
package app.coroutine;

public final class ListState extends NodeList {
    private final JobSupport job;

    public ListState(JobSupport job) {
        this.job = job;
    }

    public JobSupport getJob() {
        return job;
    }
}
