// Stand-in for Room's transaction scope: the connection a block receives inside a transaction; an alias of DbConnection.
package unnamed;

public interface Request extends DbConnection {
}
