// Stand-in for Room's observed-table state: a flag, under its own lock, that the triggers need setting up.
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class GuardedFlag {
    public final ReentrantLock lock = new ReentrantLock();
    public boolean ready;
}
