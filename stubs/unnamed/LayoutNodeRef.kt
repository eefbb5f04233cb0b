// Stand-in for the UI library's layout node: a chain of modifier nodes ending in a tail, a parent, window metrics, a coroutine context and its coordinators.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class LayoutNodeRef @JvmOverloads constructor(
    private val parent: LayoutNodeRef?,
    @JvmField val coroutineContext: CoroutineContext = EmptyCoroutineContext,
    @JvmField val windowMetrics: WindowMetrics = WindowMetrics(48f, 48f),
) {
    @JvmField internal val nodes = NodeChain()

    /** The layout node's outer coordinator, wrapping the inner one. */
    @JvmField val coordinator = ConnectionOwner(ConnectionOwner(null))

    fun parentLayoutNode(): LayoutNodeRef? = parent

    /** Links the nodes head first, ends the chain with a tail, and attaches them all. */
    fun attach(vararg chain: BaseService) {
        val all = chain.toList() + TailService()
        var aggregate = 0
        for (i in all.indices.reversed()) {
            all[i].parent = all.getOrNull(i - 1)
            all[i].child = all.getOrNull(i + 1)
            aggregate = aggregate or all[i].kindSet
            all[i].aggregateChildKindSet = aggregate
        }
        nodes.head = all.first()
        nodes.tail = all.last()
        coordinator.isAttached = true
        coordinator.connectionOwner.isAttached = true
        all.forEach { it.attach(this) }
    }

    /** Detaches the chain from the tail to the head. */
    fun detach() {
        var current: BaseService? = nodes.tail
        while (current != null) {
            current.detach()
            current = current.parent
        }
        coordinator.isAttached = false
        coordinator.connectionOwner.isAttached = false
    }
}
