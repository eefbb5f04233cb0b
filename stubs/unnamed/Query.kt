// Stand-in for Room's transactor: whether a transaction is open, and a block run inside a new one.
package unnamed

interface Query {
    fun inTransaction(): Boolean

    suspend fun withTransaction(type: Dispatch, block: suspend (Any?) -> Any?): Any?
}
