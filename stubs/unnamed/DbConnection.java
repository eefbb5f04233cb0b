// Stand-in for Room's SQLiteConnection: one open database that prepares statements.
package unnamed;

public interface DbConnection {
    SqlStatement prepare(String sql);

    default ClosableResource prepareStatement(String sql) {
        return prepare(sql);
    }
}
