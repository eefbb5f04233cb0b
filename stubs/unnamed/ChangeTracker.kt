// Stand-in for Room's InvalidationTracker: after a write, reads which tables changed and runs their observers.
package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking

class ChangeTracker(vararg tables: String) {
    @JvmField val storage = Storage(arrayOf(*tables))
    @JvmField val syncLock = Any()
    private val observers = CopyOnWriteArrayList<Pair<String, Runnable>>()

    fun observe(table: String, onChange: Runnable) {
        observers += table to onChange
    }

    /** Reads the changed tables through StateQueryContinuation; an observer of one of them runs on this thread. */
    fun refresh(query: Query) {
        val changed = (runBlocking { StateQueryContinuation(storage, 1).invoke(query) } as Set<*>).map { storage.tables[it as Int] }
        for ((table, onChange) in observers) if (table in changed) onChange.run()
    }
}
