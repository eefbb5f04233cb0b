// Stand-in for the UI library's traversable node: a node found by its traverse key.
package unnamed

typealias NestedScrollParticipant = TraversableNode

interface TraversableNode {
    val key: Any
}
