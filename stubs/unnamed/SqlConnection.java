// Stand-in for Room's SQLiteConnection under another name: an alias of DbConnection.
package unnamed;

public interface SqlConnection extends DbConnection {
}
