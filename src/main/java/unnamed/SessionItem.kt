package unnamed

/** One media item of a session (a session_items row); index is its position. */
data class SessionItem(
    val index: Int,
    val action: ItemAction,
    val uri: String,
    val mediaId: Long,
    val mimeType: String,
    val displayName: String,
    val sizeBytes: Long,
    val modifiedTime: Long,
    val durationMs: Long?,
    val isVideo: Boolean,
) {
    val id: Int get() = index
}
