package unnamed

// Other names the gallery's files give the same types.
typealias SyncConfig = CleaningSession
typealias SyncRequest = CleaningSession
typealias GalleryItem = SessionItem
typealias ItemStatus = ItemAction
typealias ConflictPolicy = ItemAction
typealias UriFailure = SyncItemStatus
typealias UriFailureReason = SyncItemState
typealias OperationSummary = BatchOperationResult
