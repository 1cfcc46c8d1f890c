package app.store.db

import android.content.ContentValues
import android.database.Cursor
import sdk.data.DbQuery.QueryParams
import sdk.data.DbQuery.WhereClause

/**
 * Reads and writes the SDK's tables through the helper's database.
 */
internal class DataAccess(private val helper: SqliteHelper) {

    /** Inserts all rows in one transaction. */
    fun bulkInsert(tableName: String, contentValues: List<ContentValues>) {
        val db = helper.writableDatabase
        db.beginTransaction()
        try {
            for (values in contentValues) {
                db.insert(tableName, null, values)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /** Deletes the rows the where clause selects (every row without one); how many. */
    fun delete(tableName: String, whereClause: WhereClause?): Int =
        helper.writableDatabase.delete(tableName, whereClause?.selection, whereClause?.selectionArgs)

    /** The new row's id, or -1. */
    fun insert(tableName: String, contentValue: ContentValues): Long =
        helper.writableDatabase.insert(tableName, null, contentValue)

    /** The matching rows, or null when the query fails. */
    fun query(tableName: String, queryParams: QueryParams): Cursor? = try {
        helper.readableDatabase.query(
            tableName, queryParams.projection, queryParams.whereClause?.selection,
            queryParams.whereClause?.selectionArgs, null, null, queryParams.orderBy,
            if (queryParams.limit > 0) queryParams.limit.toString() else null
        )
    } catch (e: Exception) {
        null
    }
}
