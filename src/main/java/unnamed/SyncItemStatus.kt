package unnamed

/** A uri whose deletion did not complete, and why. */
data class SyncItemStatus(@JvmField val uri: String, @JvmField val state: SyncItemState)
