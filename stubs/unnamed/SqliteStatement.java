// Stand-in for Room's Android statement: one SQL text run on android.database.sqlite with its bound values.
package unnamed;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public final class SqliteStatement extends ClosableStatement implements SqlStatement {
    private final SQLiteDatabase db;
    private final ArrayList<Object> values = new ArrayList<>();
    private Cursor cursor;
    private boolean done;

    public SqliteStatement(SqliteConnection owner, String sql) {
        super(owner, sql);
        this.db = owner.db;
    }

    /** SELECT and reading PRAGMAs return rows; they run as a query when first stepped or asked for columns. */
    private boolean returnsRows() {
        int type = DatabaseUtils.getSqlStatementType(sql);
        return type == DatabaseUtils.STATEMENT_SELECT || type == DatabaseUtils.STATEMENT_PRAGMA && !sql.contains("=");
    }

    private Cursor rows() {
        checkNotClosed();
        if (cursor == null) {
            String[] args = new String[values.size()];
            for (int i = 0; i < args.length; i++) {
                // Query arguments all reach rawQuery as strings, with a null bound as the text
                // null, whereas the library's statement binds each value with its own type.
                args[i] = String.valueOf(values.get(i));
            }
            cursor = db.rawQuery(sql, args);
        }
        return cursor;
    }

    @Override
    public boolean step() {
        if (returnsRows()) {
            return rows().moveToNext();
        }
        checkNotClosed();
        if (!done) {
            db.execSQL(sql, values.toArray());
            done = true;
        }
        return false;
    }

    @Override public long getLong(int index) { return rows().getLong(index); }
    @Override public String getText(int index) { return rows().getString(index); }
    @Override public boolean isNull(int index) { return rows().isNull(index); }
    @Override public int getColumnCount() { return rows().getColumnCount(); }
    @Override public String getColumnName(int index) { return rows().getColumnName(index); }
    @Override public void bindLong(int index, long value) { bind(index, value); }
    @Override public void bindString(String value, int index) { bind(index, value); }
    @Override public void bindNull(int index) { bind(index, null); }

    private void bind(int index, Object value) {
        checkNotClosed();
        while (values.size() < index) {
            values.add(null);
        }
        values.set(index - 1, value);
    }

    @Override
    public void close() {
        super.close();
        if (cursor != null) {
            cursor.close();
        }
        closed = true;
    }
}
