// Stand-in for kotlinx.collections.immutable's persistent hash map: a read-only map over a trie root and its entry count.
package unnamed

open class TrieMap<K, V>(@JvmField val root: TrieNode<K, V>, @JvmField val entryCount: Int) : AbstractMap<K, V>() {
    override val size: Int get() = entryCount

    override val entries: Set<Map.Entry<K, V>>
        get() = LinkedHashSet<Map.Entry<K, V>>().also { set -> root.forEachEntry { k, v -> set.add(java.util.AbstractMap.SimpleImmutableEntry(k, v)) } }
}
