/*
 * Reads and writes favourite records through the database runner: all() builds a FavoriteItem from
 * each row, and insert and delete both go through write(), which runs one statement with its bound
 * values.
 */
package unnamed;

import com.pka.mediaswipe.data.db.MediaSwipeDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

/** The favourites DAO: FavoriteItem rows of the favorites table. */
public final class FavoritesDaoImpl {
    private final MediaSwipeDatabase_Impl database;

    public FavoritesDaoImpl(MediaSwipeDatabase_Impl database) {
        this.database = database;
    }

    /** Every favourite, the newest first. */
    @SuppressWarnings("unchecked")
    public List<FavoriteItem> all() {
        // Columns are read by position, so the table's order must match the insert's list: uri,
        // mediaId, mimeType, displayName, sizeBytes, modifiedTime, durationMs, isVideo, addedAt.
        // The statement closes when the loop ends or throws, and an empty table gives an empty
        // list.
        return (List<FavoriteItem>) DatabaseRunner.perform((DatabaseAction) connection -> {
            List<FavoriteItem> items = new ArrayList<>();
            // uri breaks ties between equal addedAt times, so the order stays the same from read
            // to read.
            try (ClosableResource row = ((DbConnection) connection).prepare("SELECT * FROM favorites ORDER BY addedAt DESC, uri")) {
                while (row.step()) {
                    // A NULL duration stays null rather than 0; isVideo is stored as an integer,
                    // and any nonzero value reads as true.
                    items.add(new FavoriteItem(row.getText(0), row.getLong(1), row.getText(2), row.getText(3), row.getLong(4),
                            row.getLong(5), row.isNull(6) ? null : row.getLong(6), row.getLong(7) != 0, row.getLong(8)));
                }
            }
            return items;
        }, database, true, false);
    }

    /** Adds the item, or replaces the favourite of the same uri. */
    public void insert(FavoriteItem item) {
        write("INSERT OR REPLACE INTO favorites (uri, mediaId, mimeType, displayName, sizeBytes, modifiedTime, durationMs, isVideo, addedAt)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", item.uri, item.mediaId, item.mimeType, item.displayName, item.sizeBytes,
                item.modifiedTime, item.durationMs, item.isVideo, item.addedAt);
    }

    public void delete(String uri) {
        write("DELETE FROM favorites WHERE uri = ?", uri);
    }

    /**
     * The values bind to the ? placeholders in the order given.
     */
    private void write(String sql, Object... values) {
        DatabaseRunner.perform((DatabaseAction) connection -> {
            SqlSupport.exec((DbConnection) connection, sql, values);
            return null;
        }, database, false, true);
    }
}
