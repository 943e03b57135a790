/*
 * A context element key type that also reports whether the job is active.
 */
package app.coroutine;

import coroutine.context.ContextElementKey;

public interface Job extends ContextElementKey {
    boolean isActive();
}
