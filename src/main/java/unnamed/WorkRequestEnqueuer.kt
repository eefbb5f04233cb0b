/*
 * Builds a suspend task that inserts name with ConflictPolicy.KEEP, then performs an EntryUpdate
 * stamped with the current time.
 */
package unnamed

internal fun enqueueWork(holder: DaoHolder, name: String, policy: Int): suspend () -> Unit = {
    val dao = holder.dao as EntryDao
    dao.insert(name, policy, ConflictPolicy.KEEP)
    val updateDao = holder.dao as EntryDao
    val currentTimeMillis = System.currentTimeMillis()
    DatabaseRunner.perform(EntryUpdate(policy, 0, currentTimeMillis, name), updateDao.database, false, true)
}
