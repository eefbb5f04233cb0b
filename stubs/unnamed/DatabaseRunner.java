// Stand-in for Room's performBlocking: runs a block on the database's connection on the shared executor, in a transaction when asked.
package unnamed;

import com.pka.mediaswipe.data.db.MediaSwipeDatabase_Impl;

import java.util.concurrent.ExecutionException;
import kotlin.jvm.functions.Function1;

public final class DatabaseRunner {
    private static volatile Thread worker;

    private DatabaseRunner() {
    }

    /** The block is a DatabaseAction or a Function1 given the connection; a write then refreshes the change tracker. */
    public static Object perform(Object block, MediaSwipeDatabase_Impl database, boolean isReadOnly, boolean inTransaction) {
        // Room's performBlocking runs the block on the calling thread after asserting that it is
        // not the main thread; this stub checks no thread and hands the block to the shared
        // executor.
        if (Thread.currentThread() == worker) {
            return run(block, database, isReadOnly, inTransaction);
        }
        try {
            return ExecutorHolder.executor.getValue().submit(() -> {
                worker = Thread.currentThread();
                return run(block, database, isReadOnly, inTransaction);
            }).get();
        } catch (ExecutionException e) {
            throw DatabaseRunner.<RuntimeException>rethrow(e.getCause());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    private static Object run(Object block, MediaSwipeDatabase_Impl database, boolean isReadOnly, boolean inTransaction) {
        SqliteConnection connection = database.getConnection();
        Object result;
        if (inTransaction) {
            connection.db.beginTransaction();
        }
        try {
            result = block instanceof DatabaseAction ? ((DatabaseAction) block).apply(connection) : ((Function1) block).invoke(connection);
            if (inTransaction) {
                connection.db.setTransactionSuccessful();
            }
        } finally {
            if (inTransaction) {
                connection.db.endTransaction();
            }
        }
        if (!isReadOnly) {
            database.getTracker().refresh(connection);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
