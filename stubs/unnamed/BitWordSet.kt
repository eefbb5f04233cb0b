// Stand-in for the UI runtime's snapshot id set: ids below baseIndex as a list, then two 64-bit words of bits from baseIndex on.
package unnamed

class BitWordSet(
    @JvmField val words: LongArray?,
    @JvmField val lowWord: Long,
    @JvmField val highWord: Long,
    @JvmField val baseIndex: Long,
)
