// Stand-in for Room's Android connection: one android.database.sqlite database, its statements and transactions.
package unnamed

import android.database.sqlite.SQLiteDatabase

class SqliteConnection(@JvmField val db: SQLiteDatabase) : SqlConnection, Connection, Request, Query {
    override fun prepare(sql: String): SqlStatement = SqliteStatement(this, sql)

    override fun inTransaction() = db.inTransaction()

    /** IMMEDIATE: the write lock is taken at the start. */
    override suspend fun withTransaction(type: Dispatch, block: suspend (Any?) -> Any?): Any? {
        db.beginTransactionNonExclusive()
        try {
            return block(this).also { db.setTransactionSuccessful() }
        } finally {
            db.endTransaction()
        }
    }
}
