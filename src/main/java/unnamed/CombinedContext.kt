/*
 * Stores a coroutine context as a chain that grows leftward: each node holds one element plus the
 * rest of the context to its left, and the tail is a single element. Lookup, size and equality
 * walk the chain in loops. fold visits the left part first, so elements come out oldest first.
 * Removing a key rebuilds only the nodes above the removed element and shares everything below it.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@PublishedApi
internal class CombinedContext(
    private val element: CoroutineContext.Element,
    private val leftContext: CoroutineContext,
) : CoroutineContext,
    Serializable {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        // Loop on left chain
        run {
            // Checks this node's element, then steps left; once the left part is no longer a chain
            // node, the lookup is delegated to it.
            var context = this
            while (true) {
                context.element[key]?.let {
                    return it
                }
                // Otherwise, check rest
                val left = context.leftContext
                when (left) {
                    is CombinedContext -> context = left
                    else -> return left[key]
                }
            }
            null
        }

    override fun <R> fold(
        initial: R,
        operation: (R, CoroutineContext.Element) -> R,
    ): R = operation(leftContext.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // If this node's element matches, dropping it leaves just the left part.
        element[key]?.let { return leftContext }
        val newLeft = leftContext.minusKey(key)
        return when {
            // Returning this when nothing below changed keeps identity for callers; if the left
            // part became empty, the lone element serves as the whole context.
            newLeft === leftContext -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    /**
     * The size check is needed because containsAll only proves that this context's elements appear
     * in the other; without it, a larger context could compare equal.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
            other is CombinedContext &&
            other.size() == size() &&
            other.containsAll(this)

    // Does not use at all recursion as it may cause stack overflow
    // (we're using linked list for contexts). Less convenient but stack-safe approach
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (get(cur.element.key) != cur.element) return false
            val next = cur.leftContext
            if (next is CombinedContext) {
                cur = next
            } else {
                // Relies on the chain ending in a single element, as size does by starting its
                // count at 2.
                next as CoroutineContext.Element
                return get(next.key) == next
            }
        }
    }

    private fun size(): Int {
        var cur = this
        // The count starts at 2, for this node's element and the tail element; for example, three
        // nodes ending in one element give 4.
        var size = 2
        while (true) {
            cur = cur.leftContext as? CombinedContext
                ?: return size
            size++
        }
    }

    /**
     * Sums the element hashes, so the result does not depend on order and agrees with the
     * order-free equality.
     */
    override fun hashCode(): Int = leftContext.hashCode() + element.hashCode()

    /**
     * Because fold works oldest first, two elements print as "[A, B]".
     */
    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
