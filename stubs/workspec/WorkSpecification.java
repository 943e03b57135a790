// Stand-in for AndroidX WorkManager WorkSpec: the stored description of one unit of work.
package workspec;

import app.work.request.WorkConstraints;
import app.work.request.WorkData;
import app.work.request.WorkState;

/**
 * Every field starts null or zero, unlike WorkSpec, which defaults to an enqueued state, empty
 * input data and no constraints.
 */
public class WorkSpecification {
    public String id;
    public WorkState state;
    public String workerClassName;
    public String inputMergerClassName;
    public WorkData input;
    public WorkData output;
    public long initialDelay;
    public long intervalDuration;
    public long flexDuration;
    public WorkConstraints constraints;
    public int runAttemptCount;
    public int backoffPolicy;
    public long backoffDelayDuration;
    public long periodStartTime;
    public long minimumRetentionDuration;
    public long scheduleRequestedAt;
    public boolean expedited;
    public int outOfQuotaPolicy;
}
