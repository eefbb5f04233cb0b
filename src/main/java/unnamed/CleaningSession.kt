package unnamed

/** A cleaning session (a cleaning_sessions row): a queue of at most batchSize items, one batch; readOnly while that batch is locked. */
data class CleaningSession(
    val id: String,
    val state: SessionState,
    val position: Int,
    val batchStart: Int,
    val batchSize: Int,
    val totalCount: Int,
    val readOnly: Boolean,
) {
    val requestId: String get() = id
}
