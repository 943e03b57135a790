// Stand-in for kotlin.jvm.functions.Function0 under a renamed name; it is the real interface.
package coroutine.functions;

import kotlin.jvm.functions.Function0;

public interface NoArgFunction extends Function0<Object> {}
