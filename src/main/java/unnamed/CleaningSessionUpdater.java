/*
 * Marks one row in cleaning_sessions as COMPLETED and stores a new updatedAt. It runs as a
 * DatabaseAction whose input is the connection, and it returns Unit on success.
 */
package unnamed;

import kotlin.Unit;

public final class CleaningSessionUpdater implements DatabaseAction {

    public final long updatedAt;
    public final String sessionId;

    public CleaningSessionUpdater(final long updatedAt, final String sessionId) {
        this.updatedAt = updatedAt;
        this.sessionId = sessionId;
    }

    @Override
    public final Object apply(final Object input) {
        try {
            SqlConnection connection = (SqlConnection) input;
            Checks.checkParameter(connection, "_connection");
            String sql = "\n        UPDATE cleaning_sessions\n        SET status = 'COMPLETED', updatedAt = ?\n        WHERE id = ?\n        ";
            // The finally block closes the statement even when binding or execution throws, before
            // the outer catch rethrows.
            ClosableResource stmt = connection.prepareStatement(sql);
            try {
                stmt.bindLong(1, updatedAt);
                // Here the value comes before the index, unlike bindLong; index 2 is the WHERE id
                // placeholder.
                stmt.bindString(sessionId, 2);
                stmt.execute();
            } finally {
                stmt.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception from the statement without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
