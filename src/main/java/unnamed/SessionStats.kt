package unnamed

/** A session's counts: items reviewed, deleted and saved as favourites. */
data class SessionStats(val reviewed: Int, val deleted: Int, val favorited: Int)
