/*
 * Chains nested-scroll handling through the node tree by pairing this node's delegate with the
 * nearest ancestor of the same class and key, which findParentNode finds. Pre-scroll and
 * post-fling offer the amount to this delegate first and pass the rest to the parent. Pre-fling
 * and post-scroll go to the parent first and give this delegate what is left. Each dispatch adds
 * the two shares, so the caller sees the total consumed. onAttach and onDetach keep the shared
 * query pointing at the attached node, and onDetach stores the parent found at that moment in
 * next.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class NestedScrollNode(
    @JvmField var delegate: NestedScrollDelegate,
    @JvmField var query: NestedScrollQuery,
) : BaseService(), NestedScrollParticipant, NestedScrollDelegate {
    @JvmField
    var next: NestedScrollNode? = null

    override val key: Any = "br1"

    override fun onAttach() {
        // query is shared state: first refers to the attached node and second to a fallback
        // parent, which attaching clears.
        query.apply {
            first = this@NestedScrollNode
            second = null
        }

        // A parent kept from an earlier detach is dropped, since next is only read while detached.
        next = null

        /* The scope is looked up again on every call, so it follows changes in the node hierarchy. */
        query.scopeProvider = {
            resolveScope()
        }
        // The node's own scope is stored as the fallback that resolveScope returns when no active
        // ancestor scope exists.
        query.scope = coroutineScope()
    }

    override fun onDetach() {
        val parentRef = ValueRef()
        // The ancestor walk fills parentRef, which is read back below as the nearest
        // NestedScrollNode or null.
        TraversableNodes.traverseAncestors(this, AncestorRecorder(parentRef, 2))
        /* Kept so that dispatchPostFling can still reach the parent while detached. */
        val successor = parentRef.value as NestedScrollNode?
        next = successor
        query.second = successor
        // first is cleared only while it still refers to this node, so a node attached since then
        // keeps its entry.
        if (query.first === this) {
            query.first = null
        }
    }

    override fun dispatchPreScroll(
        phase: Int,
        consumed: Long,
        available: Long,
    ): Long {
        // Per axis, with available 10 and the delegate taking 4, the parent gets consumed plus 4
        // and available 6, and the caller gets 4 plus what the parent took.
        val selfOffset = delegate.dispatchPreScroll(phase, consumed, available)

        val parentOffset =
            (if (isAttached) findParentNode() else null)?.dispatchPreScroll(
                phase,
                Offsets.plus(consumed, selfOffset),
                Offsets.minus(available, selfOffset)
            ) ?: 0L

        return Offsets.plus(selfOffset, parentOffset)
    }

    override suspend fun dispatchPreFling(available: Long): Velocity {
        val parent = if (isAttached) findParentNode() else null
        // A detached node, or one with no parent, counts the parent's share as zero.
        val parentConsumed = if (parent == null) 0L else parent.dispatchPreFling(available).packedValue
        val selfConsumed = delegate.dispatchPreFling(Velocity.minus(available, parentConsumed)).packedValue
        return Velocity(Velocity.plus(parentConsumed, selfConsumed))
    }

    override fun dispatchPostScroll(
        phase: Int,
        availableOffset: Long,
    ): Long {
        val parentOffset =
            if (isAttached) {
                findParentNode()?.dispatchPostScroll(phase, availableOffset) ?: 0L
            } else {
                0L
            }

        val selfOffset =
            delegate.dispatchPostScroll(phase, Offsets.minus(availableOffset, parentOffset))

        return Offsets.plus(parentOffset, selfOffset)
    }

    override suspend fun dispatchPostFling(
        consumed: Long,
        available: Long,
    ): Velocity {
        val selfConsumed = delegate.dispatchPostFling(consumed, available).packedValue
        // Unlike the other dispatches, a detached node still forwards post-fling, to the parent
        // remembered in onDetach.
        val parent = if (isAttached) findParentNode() else next
        val parentConsumed =
            if (parent == null) {
                0L
            } else {
                parent.dispatchPostFling(
                    Velocity.plus(consumed, selfConsumed),
                    Velocity.minus(available, selfConsumed)
                ).packedValue
            }
        return Velocity(Velocity.plus(selfConsumed, parentConsumed))
    }

    fun resolveScope(): CoroutineScope {
        // Recurses up the chain and uses an ancestor's scope only while it is active; otherwise it
        // uses the scope stored by onAttach, and fails if none was stored.
        return findParentNode()?.resolveScope()?.takeIf { CommonUtils.isActive(it) }
            ?: query.scope
            ?: error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }

    /** Walks up the node tree and returns the nearest ancestor of this class with the same key. */
    fun findParentNode(): NestedScrollNode? {
        if (!isAttached) {
            return null
        }
        if (!node.isAttached) {
            Checks.fail("visitAncestors called on an unattached node")
        }
        var current: BaseService? = node.parent
        var layoutNode: LayoutNodeRef? = NodeUtils.requireLayoutNode(this)
        // Walks layout nodes upward and scans a chain only when a node in it carries the bit.
        // current starts at this node's parent, and for each higher layout node it starts at that
        // chain's tail.
        while (layoutNode != null) {
            // 0x40000 marks traversable nodes.
            if (((layoutNode.nodes.head as BaseService).aggregateChildKindSet and 0x40000) != 0) {
                while (current != null) {
                    if ((current.kindSet and 0x40000) != 0) {
                        var candidate: BaseService? = current
                        var stack: NodeStack? = null
                        while (candidate != null) {
                            if (candidate is NestedScrollParticipant) {
                                // A match needs the same key and exactly this class, so subclasses
                                // are skipped.
                                if (key == candidate.key && NestedScrollNode::class.java == candidate.javaClass) {
                                    return candidate as NestedScrollNode
                                }
                            }
                            // A delegating node is searched depth-first. With one marked delegate
                            // the loop goes straight on to it; with several, all of them are
                            // pushed on stack and taken off one at a time.
                            if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingService) {
                                var delegateNode: BaseService? = candidate.delegateHead
                                var count = 0
                                while (delegateNode != null) {
                                    if ((delegateNode.kindSet and 0x40000) != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = delegateNode
                                        } else {
                                            if (stack == null) {
                                                stack = NodeStack(arrayOfNulls<BaseService>(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegateNode)
                                        }
                                    }
                                    delegateNode = delegateNode.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Takes the next candidate from stack, or null, which ends the search
                            // of this node.
                            candidate = NodeUtils.popOrNull(stack)
                        }
                    }
                    current = current.parent
                }
            }
            layoutNode = layoutNode.parentLayoutNode()
            val chain = layoutNode?.nodes
            current = if (chain != null) chain.tail as TailService else null
        }
        return null
    }

}
