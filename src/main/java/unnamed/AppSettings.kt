package unnamed

/** The app_settings row (id 1). */
data class AppSettings(
    val id: Int,
    val showSwipeHints: Boolean,
    val swipeUp: SwipeAction,
    val swipeLeft: SwipeAction,
    val swipeRight: SwipeAction,
    val displayOrder: DisplayOrder,
    val hasSeenAnnouncement: Boolean,
    val batchSize: Int,
) {
    companion object {
        /** The values before any are saved: hints on; up keeps, left marks delete, right marks favourite; random order; 50 a batch. */
        @JvmField
        val DEFAULT = AppSettings(1, true, SwipeAction.KEEP, SwipeAction.DELETE, SwipeAction.FAVORITE, DisplayOrder.RANDOM, false, 50)
    }
}
