/*
 * Reads and writes cleaning sessions and their position-ordered items with SQL on the database
 * connection. Most statements go through the private read and write helpers around
 * DatabaseRunner.perform, while complete calls perform directly. create stores a session whose
 * items are all KEEP, currentId finds the newest active session with items, and load rebuilds a
 * session with counts of DELETED and FAVORITED items. Decisions change by position through
 * setDecisions, which insert, mark and saveFavorites reuse; mark also moves currentIndex, and
 * saveFavorites adds favourite rows and locks the batch. mark and saveFavorites call other write
 * methods from inside their own write block.
 */
package unnamed;

import com.pka.mediaswipe.data.db.MediaSwipeDatabase_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/** The session DAO: cleaning sessions and their items. */
public final class SessionDaoImpl implements EntryDao, DaoHolder {
    private final MediaSwipeDatabase_Impl database;

    public SessionDaoImpl(MediaSwipeDatabase_Impl database) {
        this.database = database;
    }

    @Override
    public MediaSwipeDatabase_Impl getDatabase() {
        return database;
    }

    /** The newest active session with items, or null. */
    public String currentId() {
        // Ties on createdAt go to the higher rowid, so two sessions created in the same
        // millisecond resolve to the later insert.
        return (String) read(connection -> {
            try (ClosableResource row = connection.prepare("SELECT id FROM cleaning_sessions WHERE status = ? AND totalCount > 0"
                    + " ORDER BY createdAt DESC, rowid DESC LIMIT 1")) {
                SqlSupport.bind(row, SessionState.ACTIVE.name());
                return row.step() ? row.getText(0) : null;
            }
        });
    }

    /** A new active session holding the items in their order (position = index in the list), all undecided. */
    public String create(List<SessionItem> items, int batchSize) {
        // createdAt and updatedAt both start as the same now.
        String id = UUID.randomUUID().toString();
        long now = System.currentTimeMillis();
        write(connection -> {
            // currentIndex, activeBatchStart and batchLocked start at 0 and totalCount stores
            // items.size(). A session made from an empty list is therefore never found by
            // currentId.
            SqlSupport.exec(connection, "INSERT INTO cleaning_sessions (id, createdAt, updatedAt, status, totalCount, currentIndex,"
                    + " activeBatchStart, batchLocked, batchSize) VALUES (?, ?, ?, ?, ?, 0, 0, 0, ?)", id, now, now,
                    SessionState.ACTIVE.name(), items.size(), batchSize);
            for (int i = 0; i < items.size(); i++) {
                SessionItem item = items.get(i);
                // The decision is stored as the enum name, which load parses back with
                // ItemAction.valueOf.
                SqlSupport.exec(connection, "INSERT INTO session_items (sessionId, position, mediaId, uri, mimeType, displayName, sizeBytes,"
                        + " modifiedTime, durationMs, isVideo, decision) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", id, i, item.getMediaId(),
                        item.getUri(), item.getMimeType(), item.getDisplayName(), item.getSizeBytes(), item.getModifiedTime(),
                        item.getDurationMs(), item.isVideo(), ItemAction.KEEP.name());
            }
        });
        return id;
    }

    /** The session with all its items by position and its counts, or null when it is gone. */
    public SessionData load(String sessionId) {
        return (SessionData) read(connection -> {
            CleaningSession session;
            try (ClosableResource row = connection.prepare("SELECT id, status, currentIndex, activeBatchStart, batchSize, totalCount,"
                    + " batchLocked FROM cleaning_sessions WHERE id = ?")) {
                SqlSupport.bind(row, sessionId);
                // A missing session returns null before any item is read.
                if (!row.step()) {
                    return null;
                }
                // Integer columns are narrowed to int, and batchLocked counts as true for any
                // non-zero value.
                session = new CleaningSession(row.getText(0), SessionState.valueOf(row.getText(1)), (int) row.getLong(2),
                        (int) row.getLong(3), (int) row.getLong(4), (int) row.getLong(5), row.getLong(6) != 0);
            }
            List<SessionItem> items = new ArrayList<>();
            int deleted = 0;
            int favorited = 0;
            try (ClosableResource row = connection.prepare("SELECT position, decision, uri, mediaId, mimeType, displayName, sizeBytes,"
                    + " modifiedTime, durationMs, isVideo FROM session_items WHERE sessionId = ? ORDER BY position")) {
                SqlSupport.bind(row, sessionId);
                while (row.step()) {
                    // valueOf throws on a decision text that matches no constant, which fails the
                    // whole load.
                    ItemAction action = ItemAction.valueOf(row.getText(1));
                    // Only carried-out decisions are counted; DELETE and FAVORITE marks add
                    // nothing.
                    deleted += action == ItemAction.DELETED ? 1 : 0;
                    favorited += action == ItemAction.FAVORITED ? 1 : 0;
                    // A NULL durationMs stays null; isVideo is true for any non-zero value.
                    items.add(new SessionItem((int) row.getLong(0), action, row.getText(2), row.getLong(3), row.getText(4), row.getText(5),
                            row.getLong(6), row.getLong(7), row.isNull(8) ? null : row.getLong(8), row.getLong(9) != 0));
                }
            }
            // reviewed comes from the session's position value, not from counting items. With one
            // DELETED and one FAVORITED item among three, the stats get deleted 1 and favorited 1.
            return new SessionData(session, items, new SessionStats(session.getPosition(), deleted, favorited));
        });
    }

    /** One item's decision. */
    @Override
    public void insert(String sessionId, int position, ItemAction decision) {
        // A one-element list reuses the batched UPDATE.
        setDecisions(sessionId, Collections.singletonList(position), decision);
    }

    /** Decides the item at position and moves the session's cursor past it. */
    public void mark(String sessionId, int position, ItemAction decision) {
        // currentIndex becomes position + 1 whatever it held before, so marking position 4 sets it
        // to 5 even when it was further on.
        write(connection -> {
            // insert goes through setDecisions, whose own write call runs inside this write's
            // block.
            insert(sessionId, position, decision);
            SqlSupport.exec(connection, "UPDATE cleaning_sessions SET currentIndex = ?, updatedAt = ? WHERE id = ?", position + 1,
                    System.currentTimeMillis(), sessionId);
        });
    }

    public void setDecisions(String sessionId, List<Integer> positions, ItemAction decision) {
        // An empty list writes nothing and makes no database call.
        if (positions.isEmpty()) {
            return;
        }
        // Bind values follow the placeholders: the decision, the session id, then one per
        // position. For positions [2, 5], the SQL ends IN (?, ?) and the values are [name, id, 2,
        // 5].
        List<Object> values = new ArrayList<>(Arrays.asList(decision.name(), sessionId));
        values.addAll(positions);
        write(connection -> SqlSupport.exec(connection, "UPDATE session_items SET decision = ? WHERE sessionId = ? AND position IN ("
                + String.join(", ", Collections.nCopies(positions.size(), "?")) + ")", values.toArray()));
    }

    /** A locked batch can no longer go back. */
    public void setLocked(String sessionId, boolean locked) {
        write(connection -> SqlSupport.exec(connection, "UPDATE cleaning_sessions SET batchLocked = ?, updatedAt = ? WHERE id = ?",
                locked, System.currentTimeMillis(), sessionId));
    }

    /** Commits the items' favourite marks as favourites (FAVORITED) and locks the batch, all or nothing. */
    public void saveFavorites(List<SessionItem> items, String sessionId) {
        // Every favourite added in this call gets the same timestamp.
        long now = System.currentTimeMillis();
        write(connection -> {
            List<Integer> positions = new ArrayList<>();
            for (SessionItem item : items) {
                database.favoritesDao().insert(new FavoriteItem(item.getUri(), item.getMediaId(), item.getMimeType(), item.getDisplayName(),
                        item.getSizeBytes(), item.getModifiedTime(), item.getDurationMs(), item.isVideo(), now));
                // Each item's index is its position, which marks that item FAVORITED below.
                positions.add(item.getIndex());
            }
            // With no items, setDecisions does nothing, but setLocked below still locks the batch.
            setDecisions(sessionId, positions, ItemAction.FAVORITED);
            setLocked(sessionId, true);
        });
    }

    public void complete(String sessionId) {
        // The first boolean is false here as in write; only read passes true.
        DatabaseRunner.perform(new CleaningSessionUpdater(System.currentTimeMillis(), sessionId), database, false, true);
    }

    /**
     * Step and Reader take a typed DbConnection, so the cast happens once, in write and read.
     */
    private interface Step {
        void run(DbConnection connection);
    }

    private interface Reader {
        Object read(DbConnection connection);
    }

    private void write(Step step) {
        // perform needs a result, so a write step returns null.
        DatabaseRunner.perform((DatabaseAction) connection -> {
            step.run((DbConnection) connection);
            return null;
        }, database, false, true);
    }

    private Object read(Reader reader) {
        // Returns whatever the reader returns, which callers cast to their own type.
        return DatabaseRunner.perform((DatabaseAction) connection -> reader.read((DbConnection) connection), database, true, true);
    }
}
