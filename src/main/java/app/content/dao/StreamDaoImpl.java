/*
 * Writes Stream objects to streams_table rows and reads them back, using Room's adapter and query
 * classes. The constructor builds two statements once: an insert-or-ignore and an update keyed by
 * id. Every write method shares them and wraps its work in its own transaction, which commits only
 * if the work returns normally. insertAll and upsertAll run the inherited batch logic inside one
 * transaction. getByContentId turns each matching row back into a Stream and sets its id after
 * construction.
 */
package app.content.dao;

import android.database.Cursor;

import com.ralrorix.core.domain.model.Stream;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style data access for streams_table: the playable urls of a content or song, found by
 * content_id. The id column is generated, so a stream with streamId 0 gets a new row.
 */
public final class StreamDaoImpl extends StreamDao {
    /**
     * The database that every adapter, transaction and query of this DAO runs against; both
     * adapters are built on it in the constructor.
     */
    public final androidx.room.RoomDatabase database;
    public final androidx.room.EntityInsertionAdapter<Stream> insertionAdapter;
    public final androidx.room.EntityDeletionOrUpdateAdapter<Stream> updateAdapter;

    public StreamDaoImpl(androidx.room.RoomDatabase database) {
        this.database = database;
        // Bind indexes follow the column list of the insert SQL: 1 content_id, 2 url, 3
        // resolution, 4 bitrate, 5 id.
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<Stream>(database) {
            @Override
            public String createQuery() {
                // nullif turns a bound id of 0 into NULL, so a stream with streamId 0 gets a
                // generated id while streamId 7 is stored as 7; under OR IGNORE a clash on an
                // existing id skips the row.
                return "INSERT OR IGNORE INTO `streams_table` (`content_id`,`url`,`resolution`,`bitrate`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Stream stream) {
                statement.bindString(1, stream.getContentId());
                statement.bindString(2, stream.getUrl());
                statement.bindString(3, stream.getResolution());
                statement.bindLong(4, stream.getBitrate());
                statement.bindLong(5, stream.getStreamId());
            }
        };
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<Stream>(database) {
            @Override
            public String createQuery() {
                // SET id and WHERE id both take streamId, so a row keeps its id, and a stream
                // whose id matches no row changes nothing and raises no error.
                return "UPDATE OR ABORT `streams_table` SET `content_id` = ?,`url` = ?,`resolution` = ?,`bitrate` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Stream stream) {
                statement.bindString(1, stream.getContentId());
                statement.bindString(2, stream.getUrl());
                statement.bindString(3, stream.getResolution());
                statement.bindLong(4, stream.getBitrate());
                statement.bindLong(5, stream.getStreamId());
                statement.bindLong(6, stream.getStreamId());
            }
        };
    }

    @Override
    public long insertIgnore(Stream stream) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The value is the new row id, or -1 when OR IGNORE skipped the row.
            long rowId = insertionAdapter.insertAndReturnId(stream);
            database.setTransactionSuccessful();
            return rowId;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<Long> insertAllGetIds(List<? extends Stream> streams) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Gives one id per input element in list order, with -1 for each skipped row; an empty
            // list gives an empty result.
            List<Long> rowIds = insertionAdapter.insertAndReturnIdsList(streams);
            database.setTransactionSuccessful();
            return rowIds;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(Stream stream) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The count of changed rows that handle returns is dropped, so an update that matched
            // nothing looks the same to the caller as one that did.
            updateAdapter.handle(stream);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertAll(List<? extends Stream> streams) {
        database.beginTransaction();
        try {
            // The inherited batch runs inside this transaction, so every row it writes is
            // committed together or none is.
            super.insertAll(streams);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void upsertAll(List<? extends Stream> streams) {
        database.beginTransaction();
        try {
            // As with insertAll, an exception from the inherited upsert skips
            // setTransactionSuccessful, and endTransaction then rolls back all of its writes.
            super.upsertAll(streams);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<Stream> getByContentId(String contentId) {
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM streams_table WHERE content_id = ?", 1);
        query.bindString(1, contentId);
        database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
        try {
            int contentIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "content_id");
            int urlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int resolutionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "resolution");
            int bitrateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bitrate");
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // The list is sized by the cursor's row count; a content id with no rows gives an
            // empty list, never null.
            List<Stream> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The constructor takes no id, so setStreamId fills it from the id column
                // afterwards.
                Stream stream = new Stream(cursor.getString(contentIdIndex), cursor.getString(urlIndex), cursor.getString(resolutionIndex), cursor.getInt(bitrateIndex));
                stream.setStreamId(cursor.getLong(idIndex));
                result.add(stream);
            }
            return result;
        } finally {
            // Closing the cursor and releasing the query in finally returns both even when a read
            // throws.
            cursor.close();
            query.release();
        }
    }
}
