// Stand-in for kotlin.coroutines' context types (context, element, key, empty context, interceptor).
package coroutine.context

import java.io.Serializable

/** kotlin.coroutines.CoroutineContext: an indexed set of elements, each found by its key. */
interface CoroutineContext {
    operator fun get(key: ContextKey<*>): Element?

    fun <R> fold(initial: R, operation: (R, Element) -> R): R

    /** Elements of [context] replace those with the same key; the interceptor is kept last. */
    operator fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyContext) this else context.fold(this) { acc, element ->
            val removed = acc.minusKey(element.key)
            if (removed === EmptyContext) element else {
                val interceptor = removed[ElementKeys.INTERCEPTOR]
                if (interceptor == null) CombinedContext(element, removed) else {
                    val left = removed.minusKey(ElementKeys.INTERCEPTOR)
                    if (left === EmptyContext) CombinedContext(interceptor, element)
                    else CombinedContext(interceptor, CombinedContext(element, left))
                }
            }
        }

    fun minusKey(key: ContextKey<*>): CoroutineContext

    /** A context holding just itself. */
    interface Element : CoroutineContext {
        val key: ContextKey<*>

        override fun get(key: ContextKey<*>): Element? = if (this.key == key) this else null

        override fun <R> fold(initial: R, operation: (R, Element) -> R): R = operation(initial, this)

        override fun minusKey(key: ContextKey<*>): CoroutineContext = if (this.key == key) EmptyContext else this
    }
}

/** CoroutineContext.Key */
interface ContextKey<E>

/** CoroutineContext.Element as the Java side names it. */
interface ContextElementKey : CoroutineContext.Element

/** AbstractCoroutineContextElement */
abstract class ContextElement(@JvmField val elementKey: ContextKey<*>) : ContextElementKey {
    override val key: ContextKey<*> get() = elementKey
}

/** ContinuationInterceptor */
interface Interceptor : ContextElementKey

/** The key of the interceptor element (ContinuationInterceptor.Key). */
object ElementKeys {
    @JvmField
    val INTERCEPTOR: ContextKey<Interceptor> = object : ContextKey<Interceptor> {}
}

/** AbstractCoroutineContextKey: a key for a subtype of the element under [baseKey]. */
open class InterceptorKey(
    baseKey: ContextKey<*>,
    @JvmField val safeCast: (ContextElementKey) -> ContextElementKey?,
) : ContextKey<ContextElementKey> {
    /**
     * Interceptor in this stub does not override get or minusKey, so an element is found only
     * under its own key. The standard library also finds a ContinuationInterceptor through a
     * sub-key whose topmostKey matches its key.
     */
    @JvmField
    val topmostKey: ContextKey<*> = if (baseKey is InterceptorKey) baseKey.topmostKey else baseKey
}

/** EmptyCoroutineContext */
object EmptyContext : CoroutineContext, Serializable {
    override fun get(key: ContextKey<*>): CoroutineContext.Element? = null
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = initial
    override fun plus(context: CoroutineContext): CoroutineContext = context
    override fun minusKey(key: ContextKey<*>): CoroutineContext = this
    /**
     * The standard EmptyCoroutineContext prints as "EmptyCoroutineContext".
     */
    override fun toString(): String = "EmptyContext"
}
