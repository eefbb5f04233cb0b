package unnamed

import com.pka.mediaswipe.data.db.MediaSwipeDatabase_Impl
import kotlinx.coroutines.withContext

/** The gallery's repository: sessions, their items and favourites in the app's database. The suspend members are main-safe. */
class Database(private val db: MediaSwipeDatabase_Impl) {
    private val sessions = db.sessionDao()

    private suspend fun <T> io(block: () -> T): T = withContext(BackgroundDispatchers.io) { block() }

    suspend fun settings(): AppSettings = io { db.settingsDao().get() } ?: AppSettings.DEFAULT

    suspend fun currentSessionId(): String? = io { sessions.currentId() }

    suspend fun createSession(items: List<SessionItem>, batchSize: Int): String = io { sessions.create(items, batchSize) }

    suspend fun complete(sessionId: String) = io { sessions.complete(sessionId) }

    suspend fun loadSession(sessionId: String): SessionData? = io { sessions.load(sessionId) }

    /** At the end of the session's queue (one batch) with nothing left to carry out: the session completed. */
    suspend fun selectPage(sessionId: String): SessionData? = io { sessions.complete(sessionId); sessions.load(sessionId) }

    suspend fun mark(sessionId: String, position: Int, action: ItemAction) = io { sessions.mark(sessionId, position, action) }

    /** Takes back the decision at position, which becomes the cursor again. */
    suspend fun undo(sessionId: String, position: Int) = withContext(BackgroundDispatchers.io) { enqueueWork(sessions, sessionId, position)() }

    /** The favourites step of a batch: the items' favourite marks are saved as favourites (throws when that fails). */
    @Suppress("UNCHECKED_CAST")
    fun deleteEntries(items: List<Any>, sessionId: String) = sessions.saveFavorites(items as List<SessionItem>, sessionId)

    /** When the delete request failed after favourites were saved: the batch opens again. */
    fun restoreEntries(sessionId: String) = sessions.setLocked(sessionId, false)

    fun lockBatch(sessionId: String) = sessions.setLocked(sessionId, true)

    fun setDecision(positions: List<Int>, sessionId: String, decision: ItemAction) = sessions.setDecisions(sessionId, positions, decision)
}
