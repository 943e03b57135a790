/*
 * Two context keys, First and Second, that differ only by identity, since the class declares no
 * fields or equality.
 */
package app.coroutine;

import coroutine.context.ContextKey;

public final class TokenKey implements ContextKey {
    public static final TokenKey First = new TokenKey();
    public static final TokenKey Second = new TokenKey();
}
