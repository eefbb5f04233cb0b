package unnamed

/**
 * Yields words as stored, then the set-bit indices in ascending order.
 */
internal fun BitWordSet.collectBits(): Sequence<Long> = sequence {
    words?.forEach { word -> yield(word) }
    if (lowWord != 0L) {
        for (bitMask in 0 until Long.SIZE_BITS) {
            if (((1L shl bitMask) and lowWord) != 0L) {
                // Bit 3 with baseIndex 128 yields 131.
                yield(baseIndex + bitMask)
            }
        }
    }
    // The high word holds the bits that come after the low word's 64 bits
    if (highWord != 0L) {
        for (bitMask in 0 until Long.SIZE_BITS) {
            if (((1L shl bitMask) and highWord) != 0L) {
                yield(baseIndex + bitMask + Long.SIZE_BITS)
            }
        }
    }
}
