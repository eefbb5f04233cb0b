// Stand-in for the UI library's node-chain helpers: the chain, its tail, delegating nodes, the traversal stack and the ancestor walk.
package unnamed

internal class NodeChain {
    var head: BaseService = TailService()
    var tail: BaseService = head
}

internal class TailService : BaseService()

/** A node that holds other nodes as delegates, linked through child; they report this node as theirs. */
open class DelegatingService : BaseService() {
    var delegateHead: BaseService? = null
        private set

    fun delegate(delegate: BaseService) {
        delegate.node = this
        kindSet = kindSet or delegate.kindSet
        var last = delegateHead ?: run { delegateHead = delegate; return }
        while (last.child != null) last = last.child!!
        last.child = delegate
    }

    override fun attach(owner: LayoutNodeRef) {
        super.attach(owner)
        var d = delegateHead
        while (d != null) {
            d.attach(owner)
            d = d.child
        }
    }
}

internal class NodeStack(private var items: Array<BaseService?>) {
    var size = 0

    fun add(node: BaseService) {
        if (size == items.size) items = items.copyOf(size * 2)
        items[size++] = node
    }

    fun removeLast(): BaseService = items[--size]!!.also { items[size] = null }
}

internal object NodeUtils {
    fun requireLayoutNode(node: BaseService): LayoutNodeRef =
        node.layoutNode ?: node.node.layoutNode
            ?: throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")

    fun popOrNull(stack: NodeStack?): BaseService? = if (stack == null || stack.size == 0) null else stack.removeLast()

    fun getNodeCoordinator(node: BaseService): LayoutNodeRef = requireLayoutNode(node)
}

internal object TraversableNodes {
    /** Calls block with each ancestor of node (nearest first) that has node's key and exactly its class, until block returns false. */
    fun traverseAncestors(node: BaseService, block: (Any?) -> Any?) {
        var ancestor = (node as NestedScrollNode).findParentNode()
        while (ancestor != null && block.invoke(ancestor) != false) ancestor = ancestor.findParentNode()
    }
}

typealias ValueRef = ValueHolder

/** Ancestor visitor; kind 2 keeps the first ancestor in ref and stops. */
internal class AncestorRecorder(private val ref: ValueRef, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        ref.value = p1
        return false
    }
}
