package coroutine.context

import java.io.Serializable

/**
 * A context made of one [element] and the context to its [left].
 * Longer chains keep further combined contexts in [left].
 */
class CombinedContext(
    val element: CoroutineContext.Element,
    val left: CoroutineContext,
) : CoroutineContext, Serializable {

    override fun plus(context: CoroutineContext): CoroutineContext = super.plus(context)

    /**
     * Removing this element returns left unchanged. A left that collapses to EmptyContext leaves
     * the bare element, so a combined context never ends in an empty one.
     */
    override fun minusKey(key: ContextKey<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // An unchanged left returns this same instance, which callers can detect by identity.
            newLeft === left -> this
            newLeft === EmptyContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    // Counts the elements along the chain of nested combined contexts
    fun size(): Int {
        var cur = this
        // Starts at 2 because the innermost left is always a single element. Example: a chain of
        // three elements returns 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    override fun get(key: ContextKey<*>): CoroutineContext.Element? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) cur = next else return next[key]
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        // Folds left first, so elements are passed from the oldest to the newest.
        left.fold(initial, operation).let { ac ->
            return operation(ac, element)
        }
    }

    override fun equals(other: Any?): Boolean {
        // Equal when both have the same size and the other holds every element of this one
        return this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String = "[" + fold("") { acc, element ->
        // Append elements on the fold operation
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]"

    // Checks that every element of the given chain is found in this context
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (get(cur.element.key) != cur.element) return false
            val next = cur.left
            if (next !is CombinedContext) {
                // Relies on the innermost left being an element; any other context throws
                // ClassCastException here.
                val last = next as CoroutineContext.Element
                return get(last.key) == last
            }
            cur = next
        }
    }
}
