// Stand-in for the UI library's modifier node: one element of a layout node's node chain, with attach/detach, kind bits and a coroutine scope.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

abstract class BaseService {
    /** True from attach until the end of detach, so onDetach still sees an attached node. */
    var isAttached: Boolean = false
        private set

    /** This node, or the DelegatingService that holds it as a delegate. */
    @JvmField var node: BaseService = this
    /** Toward the head of the chain (outer modifiers). */
    @JvmField var parent: BaseService? = null
    /** Toward the tail; also links the delegates of a DelegatingService. */
    @JvmField var child: BaseService? = null
    /** 0x2 = layout (MeasureModifier), 0x40000 = traversable. */
    @JvmField var kindSet: Int = (if (this is MeasureModifier) 0x2 else 0) or (if (this is TraversableNode) 0x40000 else 0)
    /** kindSet of this node and of every node toward the tail. */
    @JvmField var aggregateChildKindSet: Int = kindSet
    @JvmField var coordinator: ConnectionOwner? = null
    @JvmField var layoutNode: LayoutNodeRef? = null
    private var scope: CoroutineScope? = null

    /** Made on first use from the layout node's context with a child job; cancelled at detach. */
    val coroutineScope: CoroutineScope
        get() = scope ?: NodeUtils.requireLayoutNode(this).coroutineContext
            .let { CoroutineScope(it + Job(it[Job])) }.also { scope = it }

    fun coroutineScope(): CoroutineScope = coroutineScope

    open fun onAttach() {}

    open fun onDetach() {}

    open fun onDestroy() {}

    open fun attach(owner: LayoutNodeRef) {
        layoutNode = owner
        coordinator = owner.coordinator
        isAttached = true
        onAttach()
    }

    open fun detach() {
        onDetach()
        onDestroy()
        isAttached = false
        scope?.cancel()
        scope = null
    }
}
