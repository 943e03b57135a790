/*
 * A stackless cancellation exception that carries the job it belongs to. Two instances are equal
 * when their message, job and cause are all equal, and hashCode mixes the same three values.
 */
package app.coroutine;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
    public final transient Job job;

    public JobCancellationException(String message, Throwable th, Job job) {
        super(message);
        this.job = job;
        // The cause is attached only when one is given; initCause can be set just once per
        // throwable.
        if (th != null) {
            initCause(th);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof JobCancellationException) && Intrinsics.areEqual(((JobCancellationException) obj).getMessage(), getMessage()) && Intrinsics.areEqual(((JobCancellationException) obj).job, this.job) && Intrinsics.areEqual(((JobCancellationException) obj).getCause(), getCause()));
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Records an empty stack, so neither construction nor a later call captures any frames.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final int hashCode() {
        String message = getMessage();
        Intrinsics.checkNotNull(message);
        // The result is (job hash + message hash × 31) × 31, plus the cause's hash or 0 when there
        // is none. The message must be non-null here.
        int hashCode = (this.job.hashCode() + (message.hashCode() * 31)) * 31;
        Throwable cause = getCause();
        return hashCode + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return super.toString() + "; job=" + this.job;
    }
}
