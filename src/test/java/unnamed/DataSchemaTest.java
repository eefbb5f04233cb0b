/*
 * Opens the app database through its open helper and checks the schema, the upgrade from an older
 * version, failure on a mismatched file, and single DAO operations against raw SQL. Each test
 * opens the file under the same fixed name, works on it and closes it. Tests that reopen within
 * one test rely on the file persisting between opens, and some edit it through the raw
 * SQLiteDatabase to force the upgrade or validation paths. DataSettingsTest reuses open.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.pka.mediaswipe.data.db.MediaSwipeDatabase_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's database file as MediaSwipeDatabase_Impl opens it, and its DAOs. */
@RunWith(RobolectricTestRunner.class)
public class DataSchemaTest {
    static MediaSwipeDatabase_Impl open() {
        return MediaSwipeDatabase_Impl.open(RuntimeEnvironment.getApplication(), MediaSwipeDatabase_Impl.NAME);
    }

    static String query(MediaSwipeDatabase_Impl db, String sql, String... args) {
        // Returns the first column of the first row as a string; the args fill the ? placeholders
        // in order.
        return DatabaseUtils.stringForQuery(db.getConnection().db, sql, args);
    }

    static void failsToOpen(String expected) {
        // Opening must throw IllegalStateException with the expected text in its message; any
        // other exception propagates and fails the test.
        try {
            open();
            fail("opened");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains(expected));
        }
    }

    @Test
    public void aFreshFileGetsTheSchemaValidatesAndOpensAgainWithoutLoss() {
        MediaSwipeDatabase_Impl db = open();
        // Lists the names of one sqlite_master type in name order, joined by commas, without
        // SQLite's own entries or android_metadata.
        String names = "SELECT group_concat(name) FROM (SELECT name FROM sqlite_master WHERE type = ? AND name NOT LIKE 'sqlite%' AND name != 'android_metadata' ORDER BY name)";
        assertEquals("app_settings,cleaning_sessions,favorites,room_master_table,session_items", query(db, names, "table"));
        assertEquals("index_session_items_sessionId_decision,index_session_items_sessionId_uri", query(db, names, "index"));
        assertEquals("1a9f7bc2deb0ec66ae3e0f11e01a098c", query(db, "SELECT identity_hash FROM room_master_table WHERE id = 42"));
        assertTrue(new SchemaCallback(db).validate(db.getConnection()).isValid);
        FavoriteItem item = new FavoriteItem("content://media/external/video/media/3", 3, "video/mp4", "v.mp4", 10, 20, 1500L, true, 30);
        db.favoritesDao().insert(item);
        // reopened as a file of an older version: validated, and only the FTS sync triggers are dropped
        SQLiteDatabase file = db.getConnection().db;
        // One trigger has the room_fts_content_sync_ prefix and one does not, to show which
        // survive the upgrade.
        file.execSQL("CREATE TRIGGER room_fts_content_sync_f AFTER DELETE ON favorites BEGIN SELECT 1; END");
        file.execSQL("CREATE TRIGGER own AFTER DELETE ON favorites BEGIN SELECT 1; END");
        // Setting the version back to 3 makes the next open take the upgrade path to 4.
        file.setVersion(3);
        db.close();

        MediaSwipeDatabase_Impl again = open();
        assertEquals(Collections.singletonList(item), again.favoritesDao().all());
        assertEquals("own", query(again, names, "trigger"));
        assertEquals(4, again.getConnection().db.getVersion());
        again.close();
    }

    @Test
    public void aDamagedSchemaOrAForeignHashFailsToOpen() {
        MediaSwipeDatabase_Impl db = open();
        // Dropping one column leaves the table in place but breaks validation, which names the
        // table and its entity.
        db.getConnection().db.execSQL("ALTER TABLE session_items DROP COLUMN durationMs");
        db.close();
        failsToOpen("session_items(com.pka.mediaswipe.data.db.SessionItemEntity)");

        // The helper cannot open the damaged file, so it is edited through a plain SQLiteDatabase.
        SQLiteDatabase file = RuntimeEnvironment.getApplication().openOrCreateDatabase(MediaSwipeDatabase_Impl.NAME, 0, null);
        file.execSQL("DROP TABLE session_items");
        // With the table gone and the hash changed, opening fails on the integrity check.
        file.execSQL("UPDATE room_master_table SET identity_hash = 'other'");
        file.close();
        failsToOpen("cannot verify the data integrity");
    }

    @Test
    public void theSettingsRowReadsBackAndIsNullWhenAbsent() {
        MediaSwipeDatabase_Impl db = open();
        // With no row, get returns null rather than defaults; SettingsViewModel falls back to
        // AppSettings.DEFAULT itself.
        assertNull(db.settingsDao().get());
        AppSettings settings = new AppSettings(1, false, SwipeAction.DELETE, SwipeAction.FAVORITE, SwipeAction.KEEP,
                DisplayOrder.LARGE_FILES_FIRST, true, 7);
        db.settingsDao().save(settings);
        assertEquals(settings, db.settingsDao().get());
        db.close();
    }

    @Test
    public void completingASessionChangesOnlyThatRow() {
        MediaSwipeDatabase_Impl db = open();
        List<SessionItem> items = Collections.singletonList(DataGalleryFlowTest.item(0, ItemAction.KEEP));
        String first = db.sessionDao().create(items, 3);
        String second = db.sessionDao().create(items, 3);
        // Joins every column complete could touch into one string for comparison.
        String row = "SELECT id || status || updatedAt || currentIndex FROM cleaning_sessions WHERE id = ?";
        String secondBefore = query(db, row, second);
        db.sessionDao().complete(first);
        assertEquals("COMPLETED", query(db, "SELECT status FROM cleaning_sessions WHERE id = ?", first));
        assertEquals(secondBefore, query(db, row, second));
        // Completing the first session leaves the second as the current one.
        assertEquals(second, db.sessionDao().currentId());
        db.close();
    }

    @Test
    public void theTrackerTellsTheObserversOfAChangedTableOnly() {
        MediaSwipeDatabase_Impl db = open();
        List<String> seen = new ArrayList<>();
        db.getTracker().observe("favorites", () -> seen.add("favorites"));
        db.getTracker().observe("app_settings", () -> seen.add("app_settings"));
        db.settingsDao().save(AppSettings.DEFAULT);
        // Deleting a uri that matches no row notifies no one; otherwise favorites would appear
        // twice.
        db.favoritesDao().delete("none");
        db.favoritesDao().insert(new FavoriteItem("u", 1, "image/png", "p.png", 1, 1, null, false, 1));
        assertEquals(List.of("app_settings", "favorites"), seen);
        db.close();
    }

    @Test
    public void locksAndStatementGuards() {
        FileLockRegistry named = new FileLockRegistry("a.db", true);
        // Registries for the same file name share one lock object, whatever the flag.
        assertSame(named.lock, new FileLockRegistry("a.db", false).lock);
        assertEquals("a.db.lck", named.lockFile.path);
        // Only the true flag creates a lock file, named with a .lck suffix.
        assertNull(new FileLockRegistry("b.db", false).lockFile);

        MediaSwipeDatabase_Impl db = open();
        ClosableResource statement = db.getConnection().prepare("SELECT 1");
        statement.close();
        try {
            // A second close throws SQLException instead of being ignored.
            statement.close();
            fail("closed twice");
        } catch (SQLException e) {
            assertTrue(e.getMessage().contains("statement is closed"));
        }
        db.close();
    }
}
