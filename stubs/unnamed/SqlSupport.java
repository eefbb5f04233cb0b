// Stand-in for Room's execSQL helper: prepares one statement, binds the given values, runs it and closes it.
package unnamed;

public final class SqlSupport {
    private SqlSupport() {
    }

    public static void exec(DbConnection connection, String sql, Object... values) {
        ClosableResource statement = connection.prepare(sql);
        try {
            bind(statement, values);
            statement.step();
        } finally {
            statement.close();
        }
    }

    /** Binds values from index 1 on: null, text, a boolean as 0/1, or any other number as a long. */
    public static void bind(ClosableResource statement, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            if (value == null) {
                statement.bindNull(i + 1);
            } else if (value instanceof String) {
                statement.bindString((String) value, i + 1);
            } else if (value instanceof Boolean) {
                statement.bindLong(i + 1, (Boolean) value ? 1 : 0);
            } else {
                statement.bindLong(i + 1, ((Number) value).longValue());
            }
        }
    }
}
