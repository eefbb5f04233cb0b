package unnamed

/**
 * An item's decision (session_items.decision): KEEP (also undecided), the batch's marks DELETE and
 * FAVORITE, and what they become once carried out, DELETED and FAVORITED.
 */
enum class ItemAction { KEEP, DELETE, FAVORITE, DELETED, FAVORITED }
