// Stand-in for Room's SQLiteConnection under another name (a statement's owner): an alias of DbConnection.
package unnamed;

public interface Connection extends DbConnection {
}
