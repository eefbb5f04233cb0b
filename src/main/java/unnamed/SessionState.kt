package unnamed

/** A cleaning session's status (stored as its name). */
enum class SessionState { ACTIVE, COMPLETED }
