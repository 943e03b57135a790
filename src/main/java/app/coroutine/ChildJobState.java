/*
 * A scoped job attached to a parent that decides once, in its constructor, whether it counts as
 * completed. It walks from its own listNode through each job reachable by ListState links. It
 * stops with true at the first completed job, and otherwise ends false. isCompleted returns that
 * fixed flag.
 */
package app.coroutine;

public class ChildJobState extends JobSupport {
    public final boolean allChildrenDone;

    public ChildJobState(Job parent) {
        super(true);

        initParentJob(parent);

        NodeList nodeList = (NodeList) listNode.get(this);

        ListState listState = nodeList instanceof ListState ? (ListState) nodeList : null;
        if (listState != null) {
            // Walk up the chain of attached jobs
            do {
                JobSupport job = listState.getJob();

                // The walk ends at the first completed job, or when a job's listNode is not a
                // ListState, null included.
                if (job.isCompleted()) {
                    this.allChildrenDone = true;
                    return;  // Early exit if the condition is met
                }

                NodeList nextNodeList = (NodeList) listNode.get(job);
                listState = nextNodeList instanceof ListState ? (ListState) nextNodeList : null;
            } while (listState != null);
        }

        this.allChildrenDone = false;  // Final state if no iteration breaks early
    }

    @Override
    public final boolean isScoped() {
        return true;
    }

    @Override
    public final boolean isCompleted() {
        return this.allChildrenDone;
    }
}
