// Stand-in for the UI library's nested scroll connection (its pre/post scroll names are swapped at the callers).
package unnamed

interface NestedScrollDelegate {
    /** After the child scrolled: consumed so far and what is left (packed offsets); returns what this takes. */
    fun dispatchPreScroll(phase: Int, consumed: Long, available: Long): Long

    /** Before the child scrolls; returns what this takes of availableOffset. */
    fun dispatchPostScroll(phase: Int, availableOffset: Long): Long

    suspend fun dispatchPreFling(available: Long): Velocity

    suspend fun dispatchPostFling(consumed: Long, available: Long): Velocity
}
