package unnamed;

import com.pka.mediaswipe.data.db.MediaSwipeDatabase_Impl;

/** The session DAO's decision step: one item's decision, and the database it writes to. */
public interface EntryDao {
    void insert(String sessionId, int position, ItemAction decision);

    MediaSwipeDatabase_Impl getDatabase();
}
