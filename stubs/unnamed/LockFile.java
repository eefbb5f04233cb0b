// Stand-in for Room's file lock: the path of the lock file beside the database.
package unnamed;

public final class LockFile {
    public String path;
}
