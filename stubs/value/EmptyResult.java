// Stand-in for kotlin.Unit under a renamed name: INSTANCE is the real Unit.
package value;

import kotlin.Unit;

public final class EmptyResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private EmptyResult() {}
}
