/*
 * Opens the app's SQLite database and holds its one connection, a change tracker and three DAOs
 * that each keep a reference back to this instance. open takes a per-path lock, opens or creates
 * the file, then runs openSchema inside a single transaction. In that transaction a version-0 file
 * gets all tables created, a file at the current version must carry a known identity hash, and a
 * file at any other version is validated as already having the schema before the version and hash
 * are written. After the commit, onOpen runs and the tracker syncs with the connection. A failure
 * during schema setup closes the handle before the exception propagates.
 */
package com.pka.mediaswipe.data.db;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import unnamed.AppSettingsDaoImpl;
import unnamed.ChangeTracker;
import unnamed.FavoritesDaoImpl;
import unnamed.FileLockRegistry;
import unnamed.SchemaCallback;
import unnamed.SessionDaoImpl;
import unnamed.SqlSupport;
import unnamed.SqliteConnection;
import unnamed.ValidationResult;

/**
 * The app's database: its SQLite file opened through SchemaCallback, one connection, the change
 * tracker and the DAOs.
 */
public final class MediaSwipeDatabase_Impl {
    public static final String NAME = "mediaswipe.db";

    private final SqliteConnection connection;
    /**
     * The tracker watches these four table names, and AppSettingsDaoImpl.observe registers on
     * app_settings through it.
     */
    private final ChangeTracker tracker = new ChangeTracker("favorites", "app_settings", "cleaning_sessions", "session_items");
    /**
     * Field initializers run before the constructor body, so each DAO receives this while
     * connection is still unassigned.
     */
    private final AppSettingsDaoImpl settingsDao = new AppSettingsDaoImpl(this);
    private final SessionDaoImpl sessionDao = new SessionDaoImpl(this);
    private final FavoritesDaoImpl favoritesDao = new FavoritesDaoImpl(this);

    private MediaSwipeDatabase_Impl(SQLiteDatabase db) {
        this.connection = new SqliteConnection(db);
    }

    /**
     * Opens (or creates) the named database under the per-name lock: a new file gets the schema, an
     * existing one is checked against the identity hash and validated; onOpen runs every time.
     */
    public static MediaSwipeDatabase_Impl open(Context context, String name) {
        FileLockRegistry registry = new FileLockRegistry(context.getDatabasePath(name).getPath(), false);
        // The lock is held across both the open and the schema setup, so two opens of the same
        // path cannot create or rewrite the file at the same time.
        registry.lock.lock();
        try {
            MediaSwipeDatabase_Impl database = new MediaSwipeDatabase_Impl(context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null));
            try {
                database.openSchema(new SchemaCallback(database));
            } catch (RuntimeException e) {
                // A failed hash check or validation closes the handle that was just opened, then
                // rethrows the same exception.
                database.close();
                throw e;
            }
            return database;
        } finally {
            registry.lock.unlock();
        }
    }

    private void openSchema(SchemaCallback schema) {
        SQLiteDatabase db = connection.db;
        // SQLite reports user version 0 for a file that has never had a version set, and that is
        // how a new database is recognised here.
        int version = db.getVersion();
        // Creation, the hash check, validation and the version bump commit together: a throw skips
        // setTransactionSuccessful, so endTransaction rolls everything back.
        db.beginTransaction();
        try {
            if (version == 0) {
                schema.createAllTables(connection);
                schema.onCreate(connection);
            } else {
                if (version == schema.version) {
                    String hash = DatabaseUtils.stringForQuery(db, "SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1", null);
                    // Either the current hash or the legacy hash is accepted for a file at the
                    // current version.
                    if (!hash.equals(schema.identityHash) && !hash.equals(schema.legacyIdentityHash)) {
                        throw new IllegalStateException("Room cannot verify the data integrity: the schema changed without a new version. Found "
                                + hash + ", expected " + schema.identityHash);
                    }
                } else {
                    // No migration exists: a file of another version must already have this schema.
                    schema.onPreMigrate(connection);
                }
                ValidationResult result = schema.validate(connection);
                if (!result.isValid) {
                    throw new IllegalStateException("Schema validation failed: " + result.message);
                }
                // Only a file that arrived at a different version gets onPostMigrate and has its
                // hash row rewritten; a file at a matching version already had its hash checked
                // above.
                if (version != schema.version) {
                    schema.onPostMigrate(connection);
                    SqlSupport.exec(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", schema.identityHash);
                }
            }
            db.setVersion(schema.version);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // onOpen and the tracker sync both run after the transaction has ended.
        schema.onOpen(connection);
        tracker.storage.sync(connection);
    }

    public void close() {
        connection.db.close();
    }

    public SqliteConnection getConnection() {
        return connection;
    }

    public ChangeTracker getTracker() {
        return tracker;
    }

    public AppSettingsDaoImpl settingsDao() {
        return settingsDao;
    }

    public SessionDaoImpl sessionDao() {
        return sessionDao;
    }

    public FavoritesDaoImpl favoritesDao() {
        return favoritesDao;
    }
}
