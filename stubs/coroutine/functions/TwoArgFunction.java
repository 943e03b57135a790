// Stand-in for kotlin.jvm.functions.Function2 under a renamed name; it is the real interface.
package coroutine.functions;

import kotlin.jvm.functions.Function2;

public interface TwoArgFunction extends Function2<Object, Object, Object> {}
