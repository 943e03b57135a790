/*
 * Marker interface: a context element key type that adds no members of its own.
 */
package app.coroutine;

import coroutine.context.ContextElementKey;

public interface ParentJob extends ContextElementKey {}
