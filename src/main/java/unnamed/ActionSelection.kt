package unnamed

/** Which of a batch's marks to carry out. */
data class ActionSelection(val includeFavorites: Boolean, val includeDeletes: Boolean)
