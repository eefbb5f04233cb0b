package unnamed

/** The uris a delete removed, and the failures (of the deletion). */
data class OperationResult(val ok: Set<String>, val favoriteFailures: List<SyncItemStatus>)
