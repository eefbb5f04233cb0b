/*
 * Acts as a suspend function with two modes chosen by `kind`. Kind 0 loads changes for a
 * `Request`. Any other kind wraps that load in an immediate transaction on a `Query`, returning an
 * empty set when the query is already in a transaction or when an `SQLException` is thrown.
 */
package unnamed

import android.database.SQLException

class StateQueryContinuation(
    private val storage: Storage,
    private val kind: Int
) : suspend (Any?) -> Any? {

    override suspend fun invoke(value: Any?): Any? = when (kind) {
        0 -> storage.loadChanges(value as Request)
        else -> {
            val query = value as Query
            // A query that is already inside a transaction gets an empty set without any load.
            if (query.inTransaction()) {
                emptySet<Any?>()
            } else {
                try {
                    // A kind 0 instance is passed as the transaction body, so the body takes the
                    // `loadChanges` branch. Its result is cast to `Set`.
                    query.withTransaction(Dispatch.IMMEDIATE, StateQueryContinuation(storage, 0)) as Set<*>
                } catch (e: SQLException) {
                    emptySet<Any?>()
                }
            }
        }
    }
}
