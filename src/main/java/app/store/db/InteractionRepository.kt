/*
 * Forwards insert, bulk insert, delete and query calls for any named table to a DataAccess built
 * over a SqliteHelper for the database named MOEInteractions. Each method passes its arguments
 * through unchanged and returns whatever DataAccess returns.
 */
package app.store.db

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import sdk.data.DbQuery.QueryParams
import sdk.data.DbQuery.WhereClause

internal class InteractionRepository(val context: Context) {

    private val sqliteHelper : SqliteHelper = SqliteHelper(context, "MOEInteractions")
    private val dataAccess : DataAccess = DataAccess(sqliteHelper)

    fun bulkInsert(tableName: String, contentValues : List<ContentValues>){
        dataAccess.bulkInsert(tableName, contentValues)
    }

    // A null where clause deletes all rows of the table
    fun delete(tableName: String, whereClause: WhereClause?): Int {
        return dataAccess.delete(tableName, whereClause)
    }

    fun insert(tableName: String, contentValue: ContentValues): Long {
        return dataAccess.insert(tableName, contentValue)
    }

    /**
     * Callers must close any Cursor they get back, or its database resources stay open.
     */
    fun query(tableName: String, queryParams: QueryParams): Cursor?{
        return dataAccess.query(tableName, queryParams)
    }
}
