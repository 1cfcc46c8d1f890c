/*
 * Links songs to albums through the song_album_join table and reads an album's songs back as a
 * live stream. The constructor builds two statement adapters once, and the write methods reuse
 * them: an INSERT OR IGNORE for new pairs, and an UPDATE OR ABORT that matches a row on the pair
 * itself. Each write opens, marks and ends its own transaction on the shared database. insertAll
 * and upsertAll wrap the base class logic in one transaction each. getSongsByAlbumId joins
 * song_table to the join table and maps each cursor row to a Song, using the shared TypeConverters
 * for the age list and the dates.
 */
package app.content.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrorix.core.domain.model.ResourceType;
import com.ralrorix.core.domain.model.Song;
import com.ralrorix.core.domain.model.SongAlbumJoin;

import app.data.TypeConverters;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Room-style data access for the song_album_join table, layered on the abstract SongAlbumJoinDao;
 * each write runs inside its own transaction on the given database.
 */
public final class SongAlbumJoinDaoImpl extends SongAlbumJoinDao {
    /**
     * Shared by both adapters, every write method and the observable query; every transaction here
     * begins and ends on it.
     */
    public final RoomDatabase database;
    /**
     * Built once in the constructor, then reused by insertIgnore and insertAllGetIds for every
     * pair they write.
     */
    public final EntityInsertionAdapter<SongAlbumJoin> insertionAdapter;
    /**
     * Used within this class only by the row mapping, to turn stored age text into a double list
     * and stored longs into dates.
     */
    public final TypeConverters converters = new TypeConverters();
    /**
     * Despite the type name, it serves only update and updateAll; no delete statement is built
     * here.
     */
    public final EntityDeletionOrUpdateAdapter<SongAlbumJoin> updateAdapter;

    /**
     * Only builds the adapters; no SQL runs here, so a write method must be called before anything
     * touches the table.
     */
    public SongAlbumJoinDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<SongAlbumJoin>(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR IGNORE means a pair that already exists is skipped rather than failing, so
                // repeated inserts of the same content and album pair are harmless.
                return "INSERT OR IGNORE INTO `song_album_join` (`content_id`,`album_id`) VALUES (?,?)";
            }

            // Parameter order must follow the column list in the INSERT: content_id first, then
            // album_id. A null id is bound as SQL NULL instead of throwing.
            public void bind(SupportSQLiteStatement statement, SongAlbumJoin songAlbumJoin) {
                if (songAlbumJoin.getContentId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, songAlbumJoin.getContentId());
                }
                if (songAlbumJoin.getAlbumId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, songAlbumJoin.getAlbumId());
                }
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<SongAlbumJoin>(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // The SET and WHERE clauses both use the same two columns, so the row is matched
                // on its current pair and written back with the same values. OR ABORT rolls back
                // only this statement if it breaks a constraint.
                return "UPDATE OR ABORT `song_album_join` SET `content_id` = ?,`album_id` = ? WHERE `content_id` = ? AND `album_id` = ?";
            }

            // Slots 1 and 2 fill the SET clause and slots 3 and 4 fill the WHERE clause, so each
            // id is bound twice in the same order as in the SQL.
            public void bind(SupportSQLiteStatement statement, SongAlbumJoin songAlbumJoin) {
                if (songAlbumJoin.getContentId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, songAlbumJoin.getContentId());
                }
                if (songAlbumJoin.getAlbumId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, songAlbumJoin.getAlbumId());
                }
                if (songAlbumJoin.getContentId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, songAlbumJoin.getContentId());
                }
                if (songAlbumJoin.getAlbumId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, songAlbumJoin.getAlbumId());
                }
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    /**
     * Binds the pair, runs the insert and returns the row id. The success mark comes only after
     * the insert returns, so an exception leaves the transaction unmarked and endTransaction rolls
     * it back.
     */
    @Override // app.content.dao.SongAlbumJoinDao
    public long insertIgnore(SongAlbumJoin songAlbumJoin) {
        // Room throws here if the caller is inside a suspending transaction, where a blocking call
        // would not be valid.
        this.database.assertNotSuspendingTransaction();
        // Every beginTransaction is paired with endTransaction in the finally block, so the
        // transaction is closed on every path out of the method.
        this.database.beginTransaction();
        try {
            // With OR IGNORE, a skipped duplicate gives a row id of -1 instead of raising an
            // error.
            long id = this.insertionAdapter.insertAndReturnId(songAlbumJoin);
            this.database.setTransactionSuccessful();
            // Returning inside try still runs the finally block, which commits because the success
            // mark is already set.
            return id;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * One statement is rebound and run for each element, and all of them share the single
     * transaction opened below.
     */
    @Override // app.content.dao.SongAlbumJoinDao
    public List<Long> insertAllGetIds(List<? extends SongAlbumJoin> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The ids come back in the same order as the input list, with -1 for each pair that
            // was ignored; an empty list returns an empty list.
            List<Long> ids = this.insertionAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return ids;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * handle returns a changed-row count that is dropped here. A pair that matches no row leaves
     * the table unchanged and raises no error.
     */
    @Override // app.content.dao.SongAlbumJoinDao
    public void update(SongAlbumJoin songAlbumJoin) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(songAlbumJoin);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.content.dao.SongAlbumJoinDao
    public void updateAll(List<? extends SongAlbumJoin> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All rows are updated inside the one transaction, so a failure on any row rolls back
            // the whole batch.
            this.updateAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    // Links an album's songs in one transaction, so a reader sees all of them or none.
    @Override // app.content.dao.SongAlbumJoinDao
    public void insertAll(List<? extends SongAlbumJoin> list) {
        this.database.beginTransaction();
        try {
            super.insertAll(list);
            // Reached only if the base method returns normally; if it throws, this mark is skipped
            // and endTransaction rolls back everything it wrote.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    // Runs the base implementation inside one transaction.
    @Override // app.content.dao.SongAlbumJoinDao
    public void upsertAll(List<? extends SongAlbumJoin> list) {
        // This does not check for a suspending transaction first, unlike the other write methods.
        this.database.beginTransaction();
        try {
            // As in insertAll, a throw from the base method skips the next line, and
            // endTransaction then discards all of its writes.
            super.upsertAll(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Each emission is the whole current list for albumId, not a change set; an album with no
     * linked songs emits an empty list.
     */
    @Override // app.content.dao.SongAlbumJoinDao
    public io.reactivex.Observable<List<Song>> getSongsByAlbumId(String albumId) {
        // SELECT * over the join returns both tables' columns, so content_id occurs twice in each
        // row.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM song_table INNER JOIN song_album_join ON song_table.content_id = song_album_join.content_id WHERE song_album_join.album_id = ?", 1);
        // Because album_id = NULL is never true in SQL, a null albumId gives a stream that only
        // ever emits empty lists.
        if (albumId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, albumId);
        }
        // The Flowable runs the query again whenever either listed table changes, so the table
        // names must match the ones named in the query.
        return RxRoom.createObservable(this.database, false, new String[]{"song_table", "song_album_join"}, new Callable<List<Song>>() {
            @Override // java.util.concurrent.Callable
            public List<Song> call() {
                // Passing false skips copying the cursor, so rows are read straight from it and it
                // is closed in the finally block below.
                Cursor cursor = DBUtil.query(SongAlbumJoinDaoImpl.this.database, query, false, null);
                try {
                    // Column positions are resolved once per run, before the loop.
                    // getColumnIndexOrThrow throws if a name is missing, so renaming a song_table
                    // column without changing these strings makes every emission fail.
                    int contentIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "content_id");
                    int titleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int typeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int subTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subType");
                    int availabilityIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "availability");
                    int displayPositionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "displayPosition");
                    int ageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "age");
                    int languageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "language");
                    int descriptionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int dynamicLinkIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dynamicLink");
                    int dateModifiedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date_modified");
                    int dateCreatedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date_created");
                    int isActiveIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
                    int playDurationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "play_duration");
                    int isInteractiveIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_interactive");
                    int isWatchedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_watched");
                    int thumbnailResourceTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail_resourceType");
                    int thumbnailUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail_url");
                    // Looks up content_id a second time; with a name that occurs twice in the
                    // join, both lookups can land on the same column.
                    int secondContentIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "content_id");
                    // Presized to the row count; the raw list holds only Song objects and is
                    // returned as List<Song>.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ResourceType resourceType = null;
                        // A thumbnail object is built only when at least one of its two columns is
                        // non-null; if both are null the song gets a null thumbnail.
                        if (!cursor.isNull(thumbnailResourceTypeIndex) || !cursor.isNull(thumbnailUrlIndex)) {
                            // For example, a row with thumbnail_url set and thumbnail_resourceType
                            // NULL gives a ResourceType with a null type and that url.
                            String thumbnailType = cursor.isNull(thumbnailResourceTypeIndex) ? null : cursor.getString(thumbnailResourceTypeIndex);
                            String thumbnailUrl = cursor.isNull(thumbnailUrlIndex) ? null : cursor.getString(thumbnailUrlIndex);
                            resourceType = new ResourceType(thumbnailType, thumbnailUrl);
                        }
                        Song song = new Song();
                        song.setId(cursor.isNull(contentIdIndex) ? null : cursor.getString(contentIdIndex));
                        song.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                        song.setType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                        song.setSubType(cursor.isNull(subTypeIndex) ? null : cursor.getString(subTypeIndex));
                        song.setAvailability(cursor.isNull(availabilityIndex) ? null : cursor.getString(availabilityIndex));
                        // getLong on a NULL column gives 0, so a missing displayPosition reads as
                        // 0.
                        song.setDisplayPosition(cursor.getLong(displayPositionIndex));
                        // age is stored as text and decoded by the converters; a NULL column
                        // passes null into doubleListFromJson rather than an empty string.
                        song.setAge(SongAlbumJoinDaoImpl.this.converters.doubleListFromJson(cursor.isNull(ageIndex) ? null : cursor.getString(ageIndex)));
                        song.setLanguage(cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex));
                        song.setDescription(cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex));
                        song.setDynamicLink(cursor.isNull(dynamicLinkIndex) ? null : cursor.getString(dynamicLinkIndex));
                        // A NULL date is passed as a null Long, so the converter never receives 0
                        // for a missing date.
                        song.setDateModified(SongAlbumJoinDaoImpl.this.converters.longToDate(cursor.isNull(dateModifiedIndex) ? null : Long.valueOf(cursor.getLong(dateModifiedIndex))));
                        song.setDateCreated(SongAlbumJoinDaoImpl.this.converters.longToDate(cursor.isNull(dateCreatedIndex) ? null : Long.valueOf(cursor.getLong(dateCreatedIndex))));
                        boolean active = true;
                        // Any non-zero value counts as active; NULL reads as 0 and so counts as
                        // inactive.
                        if (cursor.getInt(isActiveIndex) == 0) {
                            active = false;
                        }
                        song.setActive(active);
                        // NULL reads as 0 here, just as it does for the two flags below, where any
                        // non-zero value means true.
                        song.setDuration(cursor.getInt(playDurationIndex));
                        song.setInteractive(cursor.getInt(isInteractiveIndex) != 0);
                        song.setWatched(cursor.getInt(isWatchedIndex) != 0);
                        // This overwrites the id set above with the value found by the second
                        // content_id lookup.
                        song.setId(cursor.isNull(secondContentIdIndex) ? null : cursor.getString(secondContentIdIndex));
                        // Null when both thumbnail columns were NULL, as decided before the Song
                        // was created.
                        song.setThumbnailResource(resourceType);
                        arrayList.add(song);
                    }
                    return arrayList;
                } finally {
                    // Runs even when mapping a row throws, so the cursor is closed on every path.
                    cursor.close();
                }
            }

            // The pooled query is handed back to Room only when this callable is garbage
            // collected, since each new subscription runs it again.
            public void finalize() {
                query.release();
            }
        });
    }
}
