// Stand-in for Room's SQLiteStatement under another name: an alias of ClosableResource.
package unnamed;

public interface SqlStatement extends ClosableResource {
}
