/*
 * Plain holder shared by a click handler and its delayed reset: the tally, the reset delay in
 * milliseconds and whether a reset is already queued.
 */
package util;

/**
 * Counts quick successive clicks. While {@code pending} is set a reset task
 * (androidx.activity.PostedTask code 6) sleeps {@code resetDelay} ms on a worker thread and then
 * clears the count.
 */
public final class ClickCounter {
    public final long resetDelay;
    public boolean pending;
    public int clickCount;

    public ClickCounter(long resetDelay) {
        this.resetDelay = resetDelay;
    }
}
