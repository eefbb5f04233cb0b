// Stand-in for Room's SQLite error helper: throws an SQLException with the SQLite result code.
package unnamed;

public final class SqlErrors {
    private SqlErrors() {
    }

    public static void raise(String message, int code) {
        throw new android.database.SQLException("Error code: " + code + ", message: " + message);
    }
}
