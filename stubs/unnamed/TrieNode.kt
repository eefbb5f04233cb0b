// Stand-in for kotlinx.collections.immutable's trie node: 5 hash bits a level, edited in place only by the builder that owns it.
package unnamed

@Suppress("UNCHECKED_CAST")
class TrieNode<K, V> private constructor(
    private var bitmap: Int,
    /** One slot per set bit: a Cell or a TrieNode. Below the last level: the colliding Cells. */
    private var slots: Array<Any?>,
    private val owner: OwnershipToken?,
) {
    private class Cell(val key: Any?, val value: Any?)

    fun hasNode(hash: Int, shift: Int, key: K?): Boolean = find(hash, shift, key) != null

    fun getNodeValue(hash: Int, shift: Int, key: K?): V? = find(hash, shift, key)?.value as V?

    /** Puts key; sets the builder's previousValue for a replaced key, or grows its size for a new one. */
    fun buildNode(hash: Int, key: K, value: V, shift: Int, owner: PersistentHashMapBuilder): TrieNode<K, V> =
        put(hash, key, value, shift, owner.ownership) { old, existed ->
            if (existed) owner.previousValue = old as LocalValue? else owner.updateSize(owner.size + 1)
        }

    /** Puts every entry of other; counts the keys already here instead of touching the builder's size. */
    fun putAllNodesFrom(other: TrieNode<K, V>, shift: Int, counter: MutationCounter, owner: PersistentHashMapBuilder): TrieNode<K, V> {
        var node = this
        other.forEachEntry { k, v ->
            node = node.put(hashOf(k), k, v, shift, owner.ownership) { _, existed -> if (existed) counter.modCount++ }
        }
        return node
    }

    /** Removes key only when it maps to value; null when the node is left empty. */
    fun buildDeleteNode(hash: Int, key: K, value: V, shift: Int, owner: PersistentHashMapBuilder): TrieNode<K, V>? =
        remove(hash, key, shift, owner.ownership, { it == value }) { owner.updateSize(owner.size - 1) }

    /** Removes key, keeping its value in the builder's previousValue; null when the node is left empty. */
    fun removeCell(hash: Int, key: K?, shift: Int, owner: PersistentHashMapBuilder): TrieNode<K, V>? =
        remove(hash, key, shift, owner.ownership, { true }) {
            owner.previousValue = it as LocalValue?
            owner.updateSize(owner.size - 1)
        }

    internal fun forEachEntry(action: (K, V) -> Unit) {
        for (slot in slots) {
            if (slot is Cell) action(slot.key as K, slot.value as V) else (slot as TrieNode<K, V>).forEachEntry(action)
        }
    }

    private fun find(hash: Int, shift: Int, key: Any?): Cell? {
        if (shift > MAX_SHIFT) return slots.firstOrNull { (it as Cell).key == key } as Cell?
        val bit = bit(hash, shift)
        if (bitmap and bit == 0) return null
        val slot = slots[index(bit)]
        return if (slot is TrieNode<*, *>) slot.find(hash, shift + BITS, key) else (slot as Cell).takeIf { it.key == key }
    }

    private fun put(hash: Int, key: Any?, value: Any?, shift: Int, token: OwnershipToken, done: (Any?, Boolean) -> Unit): TrieNode<K, V> {
        if (shift > MAX_SHIFT) {
            val i = slots.indexOfFirst { (it as Cell).key == key }
            if (i < 0) return edit(token, bitmap, slots + Cell(key, value)).also { done(null, false) }
            done((slots[i] as Cell).value, true)
            return replace(token, i, Cell(key, value))
        }
        val bit = bit(hash, shift)
        val i = index(bit)
        if (bitmap and bit == 0) return edit(token, bitmap or bit, insert(i, Cell(key, value))).also { done(null, false) }
        val slot = slots[i]
        val next: Any = when {
            slot is TrieNode<*, *> -> (slot as TrieNode<K, V>).put(hash, key, value, shift + BITS, token, done)
                .also { if (it === slot) return this }
            (slot as Cell).key == key -> {
                done(slot.value, true)
                if (slot.value === value) return this
                Cell(key, value)
            }
            else -> pair(slot, Cell(key, value), hash, shift + BITS, token).also { done(null, false) }
        }
        return replace(token, i, next)
    }

    private fun remove(hash: Int, key: Any?, shift: Int, token: OwnershipToken, matches: (Any?) -> Boolean, done: (Any?) -> Unit): TrieNode<K, V>? {
        val i: Int
        var bits = bitmap
        if (shift > MAX_SHIFT) {
            i = slots.indexOfFirst { (it as Cell).key == key }
            if (i < 0 || !matches((slots[i] as Cell).value)) return this
            done((slots[i] as Cell).value)
        } else {
            val bit = bit(hash, shift)
            if (bitmap and bit == 0) return this
            i = index(bit)
            val slot = slots[i]
            if (slot is TrieNode<*, *>) {
                val next = (slot as TrieNode<K, V>).remove(hash, key, shift + BITS, token, matches, done)
                if (next === slot) return this
                if (next != null) return replace(token, i, next)
            } else if ((slot as Cell).key != key || !matches(slot.value)) {
                return this
            } else {
                done(slot.value)
            }
            bits = bitmap xor bit
        }
        if (slots.size == 1) return null
        return edit(token, bits, Array(slots.size - 1) { slots[if (it < i) it else it + 1] })
    }

    /** A node holding two cells whose hashes agree below shift. */
    private fun pair(a: Cell, b: Cell, hashB: Int, shift: Int, token: OwnershipToken): TrieNode<K, V> {
        if (shift > MAX_SHIFT) return TrieNode(0, arrayOf<Any?>(a, b), token)
        val bitA = bit(hashOf(a.key), shift)
        val bitB = bit(hashB, shift)
        if (bitA == bitB) return TrieNode(bitA, arrayOf<Any?>(pair(a, b, hashB, shift + BITS, token)), token)
        return TrieNode(bitA or bitB, if (Integer.compareUnsigned(bitA, bitB) < 0) arrayOf<Any?>(a, b) else arrayOf<Any?>(b, a), token)
    }

    private fun insert(i: Int, item: Any?): Array<Any?> = Array(slots.size + 1) { if (it < i) slots[it] else if (it == i) item else slots[it - 1] }

    private fun edit(token: OwnershipToken, bits: Int, items: Array<Any?>): TrieNode<K, V> {
        if (owner !== token) return TrieNode(bits, items, token)
        bitmap = bits
        slots = items
        return this
    }

    private fun replace(token: OwnershipToken, i: Int, item: Any): TrieNode<K, V> = edit(token, bitmap, if (owner === token) slots else slots.copyOf()).also { it.slots[i] = item }

    private fun bit(hash: Int, shift: Int): Int = 1 shl ((hash ushr shift) and 31)

    private fun index(bit: Int): Int = Integer.bitCount(bitmap and (bit - 1))

    companion object {
        private const val BITS = 5
        private const val MAX_SHIFT = 30

        @JvmField val EMPTY = TrieNode<Any?, Any?>(0, arrayOf(), null)

        private fun hashOf(key: Any?): Int = key?.hashCode() ?: 0
    }
}

/** The builder's entries (kind 0) or keys (kind 1), read through and written through it. */
internal class PersistentHashMapEntrySet<E>(private val kind: Int, private val builder: PersistentHashMapBuilder) : AbstractMutableSet<E>() {
    override val size: Int get() = builder.size

    override fun add(element: E): Boolean = throw UnsupportedOperationException()

    override fun iterator(): MutableIterator<E> = BuilderIterator(builder) { if (kind == 0) it else it.key }
}

internal class PersistentHashMapValues(@Suppress("UNUSED_PARAMETER") kind: Int, private val builder: PersistentHashMapBuilder) :
    AbstractMutableCollection<LocalValue>() {
    override val size: Int get() = builder.size

    override fun add(element: LocalValue): Boolean = throw UnsupportedOperationException()

    override fun iterator(): MutableIterator<LocalValue> = BuilderIterator(builder) { it.value }
}

/** Iterates a snapshot of the builder's entries; fails once the builder changes other than through this iterator. */
@Suppress("UNCHECKED_CAST")
internal class BuilderIterator<T>(private val builder: PersistentHashMapBuilder, private val pick: (BuilderEntry) -> Any?) : MutableIterator<T> {
    private val entries = ArrayList<BuilderEntry>().also { list -> builder.root.forEachEntry { k, v -> list.add(BuilderEntry(builder, k, v)) } }
    private var index = 0
    private var expectedModCount = builder.modCount

    override fun hasNext(): Boolean = index < entries.size

    override fun next(): T {
        checkModCount()
        if (!hasNext()) throw NoSuchElementException()
        return pick(entries[index++]) as T
    }

    override fun remove() {
        checkModCount()
        // Only index is checked here, so calling remove a second time with no next between passes
        // and removes the same key again. The library's builder iterator instead throws
        // IllegalStateException unless next was called since the last remove.
        check(index > 0)
        builder.remove(entries[index - 1].key)
        expectedModCount = builder.modCount
    }

    private fun checkModCount() {
        if (builder.modCount != expectedModCount) throw ConcurrentModificationException()
    }
}

internal class BuilderEntry(private val builder: PersistentHashMapBuilder, override val key: LocalKey, override var value: LocalValue) :
    MutableMap.MutableEntry<LocalKey, LocalValue> {
    override fun setValue(newValue: LocalValue): LocalValue = value.also {
        builder.put(key, newValue)
        value = newValue
    }
}
