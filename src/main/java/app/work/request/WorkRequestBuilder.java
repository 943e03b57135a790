/*
 * Holds a mutable id, tag set and work specification and turns them into one-time work requests.
 * build rejects an expedited spec that carries constraints other than network and storage. It then
 * leaves the builder ready for reuse, so spec fields changed on the builder afterwards do not
 * reach the request already returned. The tag set is handed over as is and stays shared with later
 * builds.
 */
package app.work.request;

import android.os.Build;

import java.util.HashSet;
import java.util.UUID;

import workspec.WorkSpecification;

abstract public class WorkRequestBuilder {
    public UUID id;
    public HashSet tags;
    public WorkSpecification workSpec;
    /*
     * Builds a one-time request from this builder's id, work spec and tags,
     * then gives this builder a new id and a copy of its work spec.
     */
    public final OneTimeRequest build() {
        // The cast throws ClassCastException when build is called on any subclass other than
        // OneTimeRequestBuilder.
        OneTimeRequestBuilder builder = (OneTimeRequestBuilder) this;
        OneTimeRequest request = new OneTimeRequest();
        request.id = builder.id;
        request.workSpec = builder.workSpec;
        request.tags = builder.tags;
        // Constraints are read from the spec just given to the request, before the builder's spec
        // is replaced below.
        WorkConstraints constraints = this.workSpec.constraints;
        // Example: on API 23 a spec with requiresDeviceIdle set counts as unsupported, while on
        // API 22 the same flag is ignored. requiresCharging and requiresBatteryNotLow count on
        // every version.
        int sdkInt = Build.VERSION.SDK_INT;

        // >= 24 check is for content URI triggers.
        boolean hasUnsupportedConstraint =
            (sdkInt >= 24 && constraints.contentUriTriggers.triggers.size() > 0) || constraints.requiresBatteryNotLow || constraints.requiresCharging || (sdkInt >= 23 && constraints.requiresDeviceIdle);
        WorkSpecification workSpec = this.workSpec;
        // Throwing here happens before the id is regenerated, so a failed build leaves the
        // builder's id and spec as they were.
        if (workSpec.expedited && hasUnsupportedConstraint) {
            throw new IllegalArgumentException(
                "Expedited jobs only support network and storage constraints");
        }
        // Only the builder gets the new id. The request keeps the old UUID.
        this.id = UUID.randomUUID();
        WorkSpecification source = this.workSpec;
        // Each default set on the copy here is overwritten further down by the source's value for
        // the same field.
        WorkSpecification copy = new WorkSpecification();
        copy.state = WorkState.ENQUEUED;
        WorkData emptyData = WorkData.EMPTY;
        copy.input = emptyData;
        copy.output = emptyData;
        copy.constraints = WorkConstraints.NONE;
        copy.backoffPolicy = 1;
        copy.backoffDelayDuration = 30000L;
        copy.scheduleRequestedAt = -1L;
        copy.outOfQuotaPolicy = 1;
        copy.id = source.id;
        copy.workerClassName = source.workerClassName;
        copy.state = source.state;
        copy.inputMergerClassName = source.inputMergerClassName;
        WorkData input = source.input;
        // Input and output go through the WorkData constructor rather than being assigned directly
        // like the id and class names.
        copy.input = new WorkData(input);
        WorkData output = source.output;
        copy.output = new WorkData(output);
        copy.initialDelay = source.initialDelay;
        copy.intervalDuration = source.intervalDuration;
        copy.flexDuration = source.flexDuration;
        WorkConstraints sourceConstraints = source.constraints;
        // A new WorkConstraints object means the request and the builder hold separate constraint
        // objects, but contentUriTriggers is assigned by reference. The two trigger delays are
        // never taken from the source, so the copy keeps -1 for both.
        WorkConstraints constraintsCopy = new WorkConstraints(0);
        constraintsCopy.requiredNetworkType = NetworkRequirement.NOT_REQUIRED;
        constraintsCopy.triggerContentUpdateDelay = -1L;
        constraintsCopy.triggerMaxContentDelay = -1L;
        constraintsCopy.contentUriTriggers = new ContentUriTriggerSet();
        constraintsCopy.requiresCharging = sourceConstraints.requiresCharging;
        constraintsCopy.requiresDeviceIdle = sourceConstraints.requiresDeviceIdle;
        constraintsCopy.requiredNetworkType = sourceConstraints.requiredNetworkType;
        constraintsCopy.requiresBatteryNotLow = sourceConstraints.requiresBatteryNotLow;
        constraintsCopy.requiresStorageNotLow = sourceConstraints.requiresStorageNotLow;
        constraintsCopy.contentUriTriggers = sourceConstraints.contentUriTriggers;
        copy.constraints = constraintsCopy;
        copy.runAttemptCount = source.runAttemptCount;
        copy.backoffPolicy = source.backoffPolicy;
        copy.backoffDelayDuration = source.backoffDelayDuration;
        copy.periodStartTime = source.periodStartTime;
        copy.minimumRetentionDuration = source.minimumRetentionDuration;
        copy.scheduleRequestedAt = source.scheduleRequestedAt;
        copy.expedited = source.expedited;
        copy.outOfQuotaPolicy = source.outOfQuotaPolicy;
        this.workSpec = copy;
        // The new id is written as a string into the builder's copy only. The built request's spec
        // still carries the previous id string.
        copy.id = this.id.toString();
        return request;
    }
}
