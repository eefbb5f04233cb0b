/*
 * Base class for statements tied to a Connection and a SQL string. close and reset both call
 * checkNotClosed first, which raises a "statement is closed" error with code 21 once closed is
 * true.
 */
package unnamed;

public abstract class ClosableStatement implements ClosableResource {
   public final Connection owner;
   public final String sql;
   public boolean closed;

    public ClosableStatement(Connection owner, String sql) {
      this.owner = owner;
      this.sql = sql;
   }

    public final void checkNotClosed() {
      if (this.closed) {
         SqlErrors.raise("statement is closed", 21);
         throw null;
      }
   }

    @Override
    public void close() {
      this.checkNotClosed();
   }

    @Override
    public void reset() {
      this.checkNotClosed();
   }
}
