/*
 * Implements the schema callbacks for a four-table SQLite store. It creates and drops the tables,
 * sets up each connection on open, removes leftover full-text sync triggers after migration, and
 * checks the live schema against expected table definitions. The super constructor receives
 * version 4 and two hash strings. The first of these is the same literal that createAllTables
 * writes into room_master_table. onOpen enables foreign keys and, on writable connections,
 * prepares the modification log table for the database's change tracker and marks its state ready.
 */
package unnamed;

import com.pka.mediaswipe.data.db.MediaSwipeDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class SchemaCallback extends SchemaDelegate {
    /**
     * Source of the change tracker that onOpen prepares.
     */
    public final MediaSwipeDatabase_Impl database;

    public SchemaCallback(MediaSwipeDatabase_Impl database) {
        // The first hash must stay identical to the literal inserted in createAllTables.
        super(4, "1a9f7bc2deb0ec66ae3e0f11e01a098c", "8b39fba466932ea753d31a2faba04c96");
        this.database = database;
    }

    @Override
    public final void createAllTables(DbConnection connection) {
        NullChecks.checkParameter(connection, "connection");
        // IF NOT EXISTS makes each statement a no-op when the table already exists, so an existing
        // table with a different shape is left untouched here and only validate notices it.
        SqlSupport.exec(connection, "CREATE TABLE IF NOT EXISTS `favorites` (`uri` TEXT NOT NULL, `mediaId` INTEGER NOT NULL, `mimeType` TEXT NOT NULL, `displayName` TEXT NOT NULL, `sizeBytes` INTEGER NOT NULL, `modifiedTime` INTEGER NOT NULL, `durationMs` INTEGER, `isVideo` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`uri`))");
        // batchSize defaults to 50 in SQL; validate expects that same default as the string "50".
        SqlSupport.exec(connection, "CREATE TABLE IF NOT EXISTS `app_settings` (`id` INTEGER NOT NULL, `showSwipeHints` INTEGER NOT NULL, `swipeUp` TEXT NOT NULL, `swipeLeft` TEXT NOT NULL, `swipeRight` TEXT NOT NULL, `displayOrder` TEXT NOT NULL, `hasSeenAnnouncement` INTEGER NOT NULL, `batchSize` INTEGER NOT NULL DEFAULT 50, PRIMARY KEY(`id`))");
        SqlSupport.exec(connection, "CREATE TABLE IF NOT EXISTS `cleaning_sessions` (`id` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `status` TEXT NOT NULL, `totalCount` INTEGER NOT NULL, `currentIndex` INTEGER NOT NULL, `activeBatchStart` INTEGER NOT NULL, `batchLocked` INTEGER NOT NULL, `batchSize` INTEGER NOT NULL DEFAULT 50, PRIMARY KEY(`id`))");
        // Rows are keyed by (sessionId, position) and are deleted along with their parent session
        // through ON DELETE CASCADE, which SQLite enforces only while foreign_keys is ON, as
        // onOpen sets it.
        SqlSupport.exec(connection, "CREATE TABLE IF NOT EXISTS `session_items` (`sessionId` TEXT NOT NULL, `position` INTEGER NOT NULL, `mediaId` INTEGER NOT NULL, `uri` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `displayName` TEXT NOT NULL, `sizeBytes` INTEGER NOT NULL, `modifiedTime` INTEGER NOT NULL, `durationMs` INTEGER, `isVideo` INTEGER NOT NULL, `decision` TEXT NOT NULL, PRIMARY KEY(`sessionId`, `position`), FOREIGN KEY(`sessionId`) REFERENCES `cleaning_sessions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The unique index forbids the same uri twice within one session; the next index on
        // (sessionId, decision) allows duplicates.
        SqlSupport.exec(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_session_items_sessionId_uri` ON `session_items` (`sessionId`, `uri`)");
        SqlSupport.exec(connection, "CREATE INDEX IF NOT EXISTS `index_session_items_sessionId_decision` ON `session_items` (`sessionId`, `decision`)");
        SqlSupport.exec(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single identity row when this runs again.
        SqlSupport.exec(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1a9f7bc2deb0ec66ae3e0f11e01a098c')");
    }

    @Override
    public final void dropAllTables(DbConnection connection) {
        NullChecks.checkParameter(connection, "connection");
        // Dropping a table also removes its indexes in SQLite; room_master_table is not dropped
        // here.
        SqlSupport.exec(connection, "DROP TABLE IF EXISTS `favorites`");
        SqlSupport.exec(connection, "DROP TABLE IF EXISTS `app_settings`");
        SqlSupport.exec(connection, "DROP TABLE IF EXISTS `cleaning_sessions`");
        SqlSupport.exec(connection, "DROP TABLE IF EXISTS `session_items`");
    }

    @Override
    public final void onCreate(DbConnection connection) {
        NullChecks.checkParameter(connection, "connection");
    }

    @Override
    public final void onOpen(DbConnection connection) {
        NullChecks.checkParameter(connection, "connection");
        // SQLite enforces foreign keys per connection and leaves them off by default, so this runs
        // on every open for the cascade on session_items to take effect.
        SqlSupport.exec(connection, "PRAGMA foreign_keys = ON");

        final ChangeTracker tracker = database.getTracker();
        Storage storage = tracker.storage;

        storage.getClass();
        // query_only yields one row holding its current flag. If stepping fails, the finally
        // closes the statement with the error before it propagates; on success the statement is
        // closed after the try.
        ClosableResource statement = connection.prepare("PRAGMA query_only");
        boolean queryOnly;
        try {
            statement.step();
            queryOnly = statement.readBoolean();
        } catch (Throwable th2) {
            try {
                throw th2;
            } finally {
                Closeables.closeWith(statement, th2);
            }
        }
        Closeables.closeWith(statement, null);
        // a read-only connection cannot create the modification log
        if (!queryOnly) {
            // temp_store = MEMORY keeps temporary tables in memory, and recursive_triggers lets
            // triggers fire from inside trigger actions.
            SqlSupport.exec(connection, "PRAGMA temp_store = MEMORY");
            SqlSupport.exec(connection, "PRAGMA recursive_triggers = 1");
            // The log is dropped and recreated so that each open starts from an empty table.
            SqlSupport.exec(connection, "DROP TABLE IF EXISTS room_table_modification_log");
            // When storage.tempStore is false, the word TEMP is removed, so the log is created as
            // an ordinary table.
            if (storage.tempStore) {
                SqlSupport.exec(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            } else {
                SqlSupport.exec(connection, StringOps.replace("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)", "TEMP", ""));
            }
            // ready is set under flag.lock, and only after the log table exists.
            GuardedFlag flag = (GuardedFlag) storage.state;
            ReentrantLock _iLock = flag.lock;
            _iLock.lock();
            try {
                flag.ready = true;
            } finally {
                _iLock.unlock();
            }
        }
        synchronized (tracker.syncLock) {
        }
    }

    @Override
    public final void onPreMigrate(DbConnection connection) {
        NullChecks.checkParameter(connection, "connection");
    }

    @Override
    public final void onPostMigrate(DbConnection connection) {
        NullChecks.checkParameter(connection, "connection");
        GrowableList names = ListUtil.newBuilder();
        // Trigger names are collected and the statement is closed before any DROP runs, so the
        // schema is not altered while the query is still being stepped.
        ClosableResource statement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (statement.step()) {
                names.add(statement.getText(0));
            }
        } catch (Throwable th2) {
            try {
                throw th2;
            } finally {
                Closeables.closeWith(statement, th2);
            }
        }
        Closeables.closeWith(statement, null);
        ListIterator listIterator = ListUtil.build(names).listIterator(0);
        while (true) {
            ListCursor cursor = (ListCursor) listIterator;
            if (!cursor.hasNext()) {
                return;
            }
            String str = (String) cursor.next();
            // Only triggers whose names start with room_fts_content_sync_ are dropped; all other
            // triggers are kept.
            if (StringOps.startsWith(str, "room_fts_content_sync_")) {
                SqlSupport.exec(connection, "DROP TRIGGER IF EXISTS ".concat(str));
            }
        }
    }

    @Override
    public final ValidationResult validate(DbConnection connection) {
        NullChecks.checkParameter(connection, "connection");
        // In each ColumnSchema, the first argument is the column's position in the primary key (0
        // when outside it; session_items uses 1 and 2), the fifth is its SQL default, and the last
        // is whether it is NOT NULL. All of these mirror the CREATE statements.
        Map map = new LinkedHashMap();
        map.put("uri", new ColumnSchema(1, 1, "uri", "TEXT", null, true));
        map.put("mediaId", new ColumnSchema(0, 1, "mediaId", "INTEGER", null, true));
        map.put("mimeType", new ColumnSchema(0, 1, "mimeType", "TEXT", null, true));
        map.put("displayName", new ColumnSchema(0, 1, "displayName", "TEXT", null, true));
        map.put("sizeBytes", new ColumnSchema(0, 1, "sizeBytes", "INTEGER", null, true));
        map.put("modifiedTime", new ColumnSchema(0, 1, "modifiedTime", "INTEGER", null, true));
        // durationMs is the only nullable column, matching its missing NOT NULL in
        // createAllTables.
        map.put("durationMs", new ColumnSchema(0, 1, "durationMs", "INTEGER", null, false));
        map.put("isVideo", new ColumnSchema(0, 1, "isVideo", "INTEGER", null, true));
        map.put("addedAt", new ColumnSchema(0, 1, "addedAt", "INTEGER", null, true));
        // favorites has no foreign keys or indexes, so both sets stay empty.
        Set set = new LinkedHashSet();
        Set set2 = new LinkedHashSet();
        TableSchema favoritesExpected = new TableSchema("favorites", map, set, set2);
        // The live table is read from the connection and compared by value. The first mismatch
        // returns immediately, so the tables after it are not checked.
        TableSchema favoritesFound = TableReader.read(connection, "favorites");
        if (favoritesExpected.equals(favoritesFound)) {
            Map map2 = new LinkedHashMap();
            map2.put("id", new ColumnSchema(1, 1, "id", "INTEGER", null, true));
            map2.put("showSwipeHints", new ColumnSchema(0, 1, "showSwipeHints", "INTEGER", null, true));
            map2.put("swipeUp", new ColumnSchema(0, 1, "swipeUp", "TEXT", null, true));
            map2.put("swipeLeft", new ColumnSchema(0, 1, "swipeLeft", "TEXT", null, true));
            map2.put("swipeRight", new ColumnSchema(0, 1, "swipeRight", "TEXT", null, true));
            map2.put("displayOrder", new ColumnSchema(0, 1, "displayOrder", "TEXT", null, true));
            map2.put("hasSeenAnnouncement", new ColumnSchema(0, 1, "hasSeenAnnouncement", "INTEGER", null, true));
            // The default is compared as the string "50", matching DEFAULT 50 in the CREATE
            // statement.
            map2.put("batchSize", new ColumnSchema(0, 1, "batchSize", "INTEGER", "50", true));
            Set set3 = new LinkedHashSet();
            Set set4 = new LinkedHashSet();
            TableSchema settingsExpected = new TableSchema("app_settings", map2, set3, set4);
            TableSchema settingsFound = TableReader.read(connection, "app_settings");
            if (settingsExpected.equals(settingsFound)) {
                Map map3 = new LinkedHashMap();
                map3.put("id", new ColumnSchema(1, 1, "id", "TEXT", null, true));
                map3.put("createdAt", new ColumnSchema(0, 1, "createdAt", "INTEGER", null, true));
                map3.put("updatedAt", new ColumnSchema(0, 1, "updatedAt", "INTEGER", null, true));
                map3.put("status", new ColumnSchema(0, 1, "status", "TEXT", null, true));
                map3.put("totalCount", new ColumnSchema(0, 1, "totalCount", "INTEGER", null, true));
                map3.put("currentIndex", new ColumnSchema(0, 1, "currentIndex", "INTEGER", null, true));
                map3.put("activeBatchStart", new ColumnSchema(0, 1, "activeBatchStart", "INTEGER", null, true));
                map3.put("batchLocked", new ColumnSchema(0, 1, "batchLocked", "INTEGER", null, true));
                map3.put("batchSize", new ColumnSchema(0, 1, "batchSize", "INTEGER", "50", true));
                Set set5 = new LinkedHashSet();
                Set set6 = new LinkedHashSet();
                TableSchema sessionsExpected = new TableSchema("cleaning_sessions", map3, set5, set6);
                TableSchema sessionsFound = TableReader.read(connection, "cleaning_sessions");
                if (sessionsExpected.equals(sessionsFound)) {
                    Map map4 = new LinkedHashMap();
                    map4.put("sessionId", new ColumnSchema(1, 1, "sessionId", "TEXT", null, true));
                    map4.put("position", new ColumnSchema(2, 1, "position", "INTEGER", null, true));
                    map4.put("mediaId", new ColumnSchema(0, 1, "mediaId", "INTEGER", null, true));
                    map4.put("uri", new ColumnSchema(0, 1, "uri", "TEXT", null, true));
                    map4.put("mimeType", new ColumnSchema(0, 1, "mimeType", "TEXT", null, true));
                    map4.put("displayName", new ColumnSchema(0, 1, "displayName", "TEXT", null, true));
                    map4.put("sizeBytes", new ColumnSchema(0, 1, "sizeBytes", "INTEGER", null, true));
                    map4.put("modifiedTime", new ColumnSchema(0, 1, "modifiedTime", "INTEGER", null, true));
                    map4.put("durationMs", new ColumnSchema(0, 1, "durationMs", "INTEGER", null, false));
                    map4.put("isVideo", new ColumnSchema(0, 1, "isVideo", "INTEGER", null, true));
                    map4.put("decision", new ColumnSchema(0, 1, "decision", "TEXT", null, true));
                    Set set7 = new LinkedHashSet();
                    // The arguments are the parent table, the ON DELETE action, the ON UPDATE
                    // action, then the child and parent columns, matching the CASCADE and NO
                    // ACTION clauses in createAllTables.
                    set7.add(new ForeignKeySchema("cleaning_sessions", "CASCADE", "NO ACTION", CollectionsKt.listOf("sessionId"), CollectionsKt.listOf("id")));
                    Set set8 = new LinkedHashSet();
                    // Column order and ASC directions must match the CREATE INDEX statements; true
                    // marks the unique index.
                    set8.add(new IndexSchema("index_session_items_sessionId_uri", true, ArraysKt.asList(new String[]{"sessionId", "uri"}), ArraysKt.asList(new String[]{"ASC", "ASC"})));
                    set8.add(new IndexSchema("index_session_items_sessionId_decision", false, ArraysKt.asList(new String[]{"sessionId", "decision"}), ArraysKt.asList(new String[]{"ASC", "ASC"})));
                    TableSchema itemsExpected = new TableSchema("session_items", map4, set7, set8);
                    TableSchema itemsFound = TableReader.read(connection, "session_items");
                    if (!itemsExpected.equals(itemsFound)) {
                        // The message names the table and its entity class, then prints the
                        // expected and found schemas.
                        return new ValidationResult("session_items(com.pka.mediaswipe.data.db.SessionItemEntity).\n Expected:\n" + itemsExpected + "\n Found:\n" + itemsFound, false);
                    }
                } else {
                    return new ValidationResult("cleaning_sessions(com.pka.mediaswipe.data.db.SessionEntity).\n Expected:\n" + sessionsExpected + "\n Found:\n" + sessionsFound, false);
                }
            } else {
                return new ValidationResult("app_settings(com.pka.mediaswipe.data.db.SettingsEntity).\n Expected:\n" + settingsExpected + "\n Found:\n" + settingsFound, false);
            }
        } else {
            return new ValidationResult("favorites(com.pka.mediaswipe.data.db.FavoriteEntity).\n Expected:\n" + favoritesExpected + "\n Found:\n" + favoritesFound, false);
        }
        // Reached only when all four tables match; a null message with true signals a valid
        // schema.
        return new ValidationResult((String) null, true);
    }
}
