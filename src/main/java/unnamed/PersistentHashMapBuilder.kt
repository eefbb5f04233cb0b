/*
 * Mutable map builder over a persistent hash trie. Each edit replaces root through a TrieNode
 * method that receives this builder. build turns the current root and size into a
 * PersistentHashMap and caches it. put and removeValue clear previousValue, let the trie set it,
 * and return it. updateSize keeps size and modCount in step.
 */
package unnamed

class PersistentHashMapBuilder(
    persistentMap: PersistentHashMap
) : AbstractMutableMap<LocalKey, LocalValue>() {

    var previousValue: LocalValue? = null

    var modCount: Int = 0

    var ownership = OwnershipToken(10)

    var root: TrieNode<LocalKey, LocalValue> = persistentMap.root

    override var size: Int = persistentMap.entryCount
        private set

    /**
     * [persistentMap] is the last built map; it is replaced whenever build() finds a changed root.
     */
    var persistentMap: PersistentHashMap = persistentMap

    override val entries: MutableSet<MutableMap.MutableEntry<LocalKey, LocalValue>>
        get() = PersistentHashMapEntrySet(0, this)

    override val keys: MutableSet<LocalKey>
        get() = PersistentHashMapEntrySet(1, this)

    override val values: MutableCollection<LocalValue>
        get() = PersistentHashMapValues(1, this)

    fun build(): PersistentHashMap {
        var persistentMap = persistentMap

        /**
         * If we have a new root (that is, we changed anything), then we'll need to build a new
         * persistentMap.
         */
        if (root !== persistentMap.root) {
            // A fresh token is made whenever a new map is built, so later edits use a different
            // token than the one that built this root.
            ownership = OwnershipToken(10)
            persistentMap = PersistentHashMap(root, size)
        }

        // When nothing changed, the cached map is returned again, so repeated builds with no edits
        // give the same instance.
        this.persistentMap = persistentMap

        return persistentMap
    }

    override fun clear() {
        root = TrieNode.EMPTY as TrieNode<LocalKey, LocalValue>
        updateSize(0)
    }

    /**
     * A null key uses hash 0.
     */
    fun containsNode(key: LocalKey?) = root.hasNode(key?.hashCode() ?: 0, 0, key)

    fun getNodeValue(key: LocalKey?) = root.getNodeValue(key?.hashCode() ?: 0, 0, key)

    override fun containsKey(key: LocalKey): Boolean = containsNode(key)

    override fun containsValue(value: LocalValue): Boolean = super.containsValue(value)

    override fun get(key: LocalKey): LocalValue? = getNodeValue(key)

    override fun getOrDefault(key: LocalKey, defaultValue: LocalValue): LocalValue = super.getOrDefault(key, defaultValue)

    override fun put(key: LocalKey, value: LocalValue): LocalValue? {
        this.previousValue = null
        // previousValue is cleared first so that a new key returns null rather than a value left
        // from an earlier call; it is read back after buildNode.
        this.root = root.buildNode(key?.hashCode() ?: 0, key, value, 0, this)
        return previousValue
    }

    /**
     * Merges the trie of another persistent map or builder directly; other maps go through the
     * default implementation.
     */
    override fun putAll(from: Map<out LocalKey, LocalValue>) {
        // Another builder is built first so that its current root can be merged.
        val m: TrieMap<*, *>? = when (from) {
            is TrieMap<*, *> -> from
            is PersistentHashMapBuilder -> from.build()
            else -> null
        }
        if (m != null) {
            val mutationCount = MutationCounter()
            mutationCount.modCount = 0
            val sizeBeforeOperation = size
            this.root = root.putAllNodesFrom(m.root as TrieNode<LocalKey, LocalValue>, 0, mutationCount, this)
            // The formula treats mutationCount as the number of keys found in both maps: with 5
            // entries here, 3 there and 1 shared, the size becomes 3 + 5 - 1 = 7.
            val sizeAfterOperation = m.entryCount + sizeBeforeOperation - mutationCount.modCount
            // Size and modCount change only when the count differs.
            if (sizeBeforeOperation != sizeAfterOperation) {
                updateSize(sizeAfterOperation)
            }
        } else {
            super.putAll(from)
        }
    }

    override fun remove(key: LocalKey): LocalValue? = removeValue(key)

    override fun remove(key: LocalKey, value: LocalValue): Boolean {
        val sizeBeforeOperation = size
        this.root = root.buildDeleteNode(key?.hashCode() ?: 0, key, value, 0, this)
            ?: TrieNode.EMPTY as TrieNode<LocalKey, LocalValue>
        // Success is read from whether size changed during the delete.
        return sizeBeforeOperation != size
    }

    fun removeValue(key: LocalKey?): LocalValue? {
        this.previousValue = null
        // A removal that empties the trie gives null, which is replaced by the shared empty node
        // so that root is never null.
        this.root = root.removeCell(key?.hashCode() ?: 0, key, 0, this)
            ?: TrieNode.EMPTY as TrieNode<LocalKey, LocalValue>
        return previousValue
    }

    /**
     * Sets the new size of the builder and counts it as a modification.
     */
    fun updateSize(newSize: Int) {
        size = newSize
        modCount++
    }
}
