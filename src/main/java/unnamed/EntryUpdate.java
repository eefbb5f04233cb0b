/*
 * A database step that records a cleaning session's progress: applied to a connection, it runs one
 * UPDATE setting currentIndex, batchLocked and updatedAt on the row whose id is sessionId.
 */
package unnamed;

import kotlin.Unit;

/** The progress step after an item's decision: the session's cursor, batch lock and update time. */
public final class EntryUpdate implements DatabaseAction {
    public final int position;
    public final int batchLocked;
    public final long updatedAt;
    public final String sessionId;

    public EntryUpdate(int position, int batchLocked, long updatedAt, String sessionId) {
        this.position = position;
        this.batchLocked = batchLocked;
        this.updatedAt = updatedAt;
        this.sessionId = sessionId;
    }

    @Override
    public Object apply(Object input) {
        // Values bind in placeholder order, so sessionId lands in the WHERE clause; an id with no
        // row changes nothing.
        SqlSupport.exec((DbConnection) input, "UPDATE cleaning_sessions SET currentIndex = ?, batchLocked = ?, updatedAt = ? WHERE id = ?",
                position, batchLocked, updatedAt, sessionId);
        return Unit.INSTANCE;
    }
}
