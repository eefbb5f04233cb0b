// Stand-in for kotlinx.collections.immutable's delta counter: counts keys a merge found already present.
package unnamed

class MutationCounter {
    var modCount: Int = 0
}
