package unnamed

/** The gallery page's state; GalleryViewModel builds and copies it positionally, so the order of the fields is fixed. */
data class UiState(
    val status: LoadStatus,
    val session: CleaningSession?,
    /** Every item of the session; index == position. */
    val items: List<SessionItem>,
    val currentItem: SessionItem?,
    val totalCount: Int,
    val position: Int,
    val batchStart: Int,
    /** The current batch's size. */
    val batchLimit: Int,
    /** 1-based progress within the batch. */
    val visibleCount: Int,
    val pendingDeletes: List<SessionItem>,
    val pendingFavorites: List<SessionItem>,
    val isBatchComplete: Boolean,
    val canContinue: Boolean,
    val canGoBack: Boolean,
    val showDeleteDialog: Boolean,
    val showDeleteOptions: Boolean,
    val batchResult: BatchOperationResult?,
    val isDeleting: Boolean,
    val isAwaitingConfirmation: Boolean,
    val stats: SessionStats,
    val errorMessage: String?,
) {
    /** The busy flag under the name GalleryViewModel reads. */
    val isProcessing: Boolean get() = isDeleting
}
