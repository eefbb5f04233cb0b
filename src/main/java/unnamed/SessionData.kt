/*
 * Bundles a session row, its items by position, and the counts load derives from them.
 */
package unnamed

data class SessionData(val session: CleaningSession, val items: List<SessionItem>, val stats: SessionStats)
