// Stand-in for Room's trigger-based invalidation: triggers mark changed tables in room_table_modification_log.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class Storage {
    public final boolean tempStore = true;
    public final Object state = new GuardedFlag();
    /** The observed tables; a table's id in the log is its index here. */
    public final String[] tables;

    public Storage(String[] tables) {
        this.tables = tables;
    }

    /** Once the log exists (the flag is ready), adds each table's row and its insert, update and delete triggers. */
    public void sync(DbConnection connection) {
        GuardedFlag flag = (GuardedFlag) state;
        flag.lock.lock();
        try {
            if (!flag.ready) {
                return;
            }
            for (int id = 0; id < tables.length; id++) {
                SqlSupport.exec(connection, "INSERT OR IGNORE INTO room_table_modification_log VALUES(?, 0)", id);
                for (String operation : new String[]{"INSERT", "UPDATE", "DELETE"}) {
                    SqlSupport.exec(connection, "CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + tables[id] + "_"
                            + operation + "` AFTER " + operation + " ON `" + tables[id] + "` BEGIN UPDATE room_table_modification_log"
                            + " SET invalidated = 1 WHERE table_id = " + id + " AND invalidated = 0; END");
                }
            }
            flag.ready = false;
        } finally {
            flag.lock.unlock();
        }
    }

    /** The ids of the tables changed since the last call; their marks are cleared. */
    public Set<Integer> loadChanges(Request connection) {
        Set<Integer> changed = new LinkedHashSet<>();
        try (ClosableResource statement = connection.prepare("SELECT * FROM room_table_modification_log WHERE invalidated = 1")) {
            while (statement.step()) {
                changed.add((int) statement.getLong(0));
            }
        }
        if (!changed.isEmpty()) {
            SqlSupport.exec(connection, "UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
        }
        return changed;
    }
}
