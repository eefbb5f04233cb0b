package unnamed

/** Whether a uri still resolves after a delete: still there, gone, or no longer readable. */
enum class UriAvailability { STILL_PRESENT, DELETED, ACCESS_LOST }
