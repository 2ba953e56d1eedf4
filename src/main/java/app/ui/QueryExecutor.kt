package app.ui

import android.database.sqlite.SQLiteOpenHelper

/**
 * Runs a query on a database; Kotlin callers name the flags.
 */
object QueryExecutor {
    /**
     * anyEnabled: the read-only connection will do; hidden: run inside a transaction, so no
     * half-done write is seen. Gives what the request returns.
     */
    @JvmStatic
    fun query(source: SQLiteOpenHelper, anyEnabled: Boolean, hidden: Boolean, request: ActionFunction): Any? {
        val db = if (anyEnabled) source.readableDatabase else source.writableDatabase
        if (!hidden) return request.invoke(db)
        db.beginTransaction()
        try {
            val result = request.invoke(db)
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }
}
