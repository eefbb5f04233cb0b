/*
 * Copies the seven values the settings page shows out of a stored AppSettings row. The secondary
 * constructor maps each row field to the state field of the same meaning, such as showSwipeHints
 * to hintsEnabled.
 */
package unnamed

/** What the settings page shows, from the app_settings row. */
data class SettingsUiState(
    @JvmField val hintsEnabled: Boolean,
    @JvmField val swipeUpAction: GestureAction,
    @JvmField val swipeLeftAction: GestureAction,
    @JvmField val swipeRightAction: GestureAction,
    @JvmField val displayOrder: DisplayOrder,
    @JvmField val batchSize: Int,
    @JvmField val announcementSeen: Boolean,
) {
    constructor(settings: AppSettings) : this(settings.showSwipeHints, settings.swipeUp, settings.swipeLeft, settings.swipeRight,
        settings.displayOrder, settings.batchSize, settings.hasSeenAnnouncement)
}
