// Stand-in for Room's SQLiteStatement: a prepared statement with bound values, stepped row by row.
package unnamed;

public interface ClosableResource extends AutoCloseable {
    /** Moves to the next row of a query (false when there is none), or runs any other statement. */
    boolean step();

    long getLong(int index);

    String getText(int index);

    boolean isNull(int index);

    int getColumnCount();

    String getColumnName(int index);

    void bindLong(int index, long value);

    void bindString(String value, int index);

    void bindNull(int index);

    void reset();

    @Override
    void close();

    default boolean readBoolean() {
        return getLong(0) != 0;
    }

    default void execute() {
        step();
    }
}
