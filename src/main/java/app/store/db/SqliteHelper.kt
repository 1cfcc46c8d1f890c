/*
 * Creates both tables at schema version 1. With AUTOINCREMENT, an _id value is never handed out
 * again after its row is deleted.
 */
package app.store.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Opens the SDK's interaction database: the tracked interactions ("DATAPOINTS": _id, gtime,
 * details) and the batches made of them ("BATCH_DATA": _id, batch_data) until they are sent.
 */
internal class SqliteHelper(context: Context, name: String) : SQLiteOpenHelper(context, name, null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS DATAPOINTS (_id INTEGER PRIMARY KEY AUTOINCREMENT, gtime INTEGER, details TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS BATCH_DATA (_id INTEGER PRIMARY KEY AUTOINCREMENT, batch_data TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // IF NOT EXISTS makes rerunning the create statements harmless: existing tables and rows
        // are kept, only missing tables are added, and no columns change.
        onCreate(db)
    }
}
