/*
 * Gives each name one process-wide ReentrantLock and optionally pairs it with a lock file at the
 * name plus ".lck". The lock is looked up or created under a global monitor, so concurrent
 * constructors for the same name end up with the same lock object. Entries are never removed from
 * the map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class FileLockRegistry {

    public static final RegistryMonitor globalLock = new RegistryMonitor(19);

    public static final LinkedHashMap locks = new LinkedHashMap();

    public final ReentrantLock lock;
    public final LockFile lockFile;

    public FileLockRegistry(String str, boolean useLockFile) {
        ReentrantLock reentrantLock;
        Object obj = globalLock;
        // one in-process lock per name, shared by all instances
        synchronized (obj) {
            LinkedHashMap map = locks;
            // A get followed by put inside the monitor acts as an atomic compute-if-absent;
            // without the synchronized block two threads could install different locks for one
            // name.
            Object computeIfAbsent = map.get(str);
            if (computeIfAbsent == null) {
                computeIfAbsent = new ReentrantLock();
                map.put(str, computeIfAbsent);
            }
            reentrantLock = (ReentrantLock) computeIfAbsent;
        }
        this.lock = reentrantLock;
        LockFile file = null;
        // When useLockFile is false, lockFile stays null.
        if (useLockFile) {
            LockFile created = new LockFile();
            created.path = str + ".lck";
            file = created;
        }
        this.lockFile = file;
    }
}
