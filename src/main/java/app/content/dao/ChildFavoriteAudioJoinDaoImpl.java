/*
 * Implements the abstract favourites DAO for songs using Room adapters and queries. The
 * constructor builds one insertion adapter and two deletion-or-update adapters; each pairs a SQL
 * statement with a bind method that fills its ? slots from a ChildFavoriteAudioJoin. Every write
 * method runs its adapter between beginTransaction and endTransaction, so a throw before
 * setTransactionSuccessful rolls the work back. The two reads return RxRoom Observables that
 * re-run a cursor-mapping Callable whenever a watched table changes.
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

import com.ralrorix.core.domain.model.ChildFavoriteAudioJoin;
import com.ralrorix.core.domain.model.ResourceType;
import com.ralrorix.core.domain.model.Song;

import app.data.TypeConverters;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Room-style data access for child_favorite_audio_join, which stores which songs a child has
 * marked as favourites. It is layered on the abstract ChildFavoriteAudioJoinDao.
 */
public final class ChildFavoriteAudioJoinDaoImpl extends ChildFavoriteAudioJoinDao {
    /**
     * Turns the stored age text and the stored date numbers into Song fields. Only the song query
     * reads through it.
     */
    public final TypeConverters converters = new TypeConverters();
    /**
     * Runs the DELETE keyed on the content_id and child_id pair; only delete uses it.
     */
    public final EntityDeletionOrUpdateAdapter<ChildFavoriteAudioJoin> deleteAdapter;
    /**
     * Every adapter, query and transaction in this class goes through this database, and the
     * constructor builds the adapters on it.
     */
    public final RoomDatabase database;
    /**
     * Runs the INSERT OR IGNORE, and both insert methods go through this one adapter.
     */
    public final EntityInsertionAdapter<ChildFavoriteAudioJoin> insertionAdapter;
    /**
     * Runs the UPDATE OR ABORT; update and updateAll both use it.
     */
    public final EntityDeletionOrUpdateAdapter<ChildFavoriteAudioJoin> updateAdapter;

    /**
     * Only stores the database and builds the adapters. No SQL runs until one of the methods is
     * called.
     */
    public ChildFavoriteAudioJoinDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ChildFavoriteAudioJoin>(database) {
            @Override
            public String createQuery() {
                // OR IGNORE means marking a song as a favourite a second time is skipped silently
                // instead of raising an error.
                return "INSERT OR IGNORE INTO `child_favorite_audio_join` (`child_id`,`content_id`) VALUES (?,?)";
            }


            // Slot 1 is child_id and slot 2 is content_id, the column order of the INSERT. A null
            // id is bound as NULL instead of being passed to bindString.
            public void bind(SupportSQLiteStatement statement, ChildFavoriteAudioJoin childFavoriteAudioJoin) {
                if (childFavoriteAudioJoin.getChildId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, childFavoriteAudioJoin.getChildId());
                }
                if (childFavoriteAudioJoin.getContentId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, childFavoriteAudioJoin.getContentId());
                }
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ChildFavoriteAudioJoin>(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // The WHERE clause names content_id before child_id, so the binding order below is
                // the reverse of the insert's.
                return "DELETE FROM `child_favorite_audio_join` WHERE `content_id` = ? AND `child_id` = ?";
            }


            // Slot 1 is content_id and slot 2 is child_id, to match the DELETE's WHERE clause. A
            // null binds NULL, and since = never matches NULL, nothing is deleted in that case.
            public void bind(SupportSQLiteStatement statement, ChildFavoriteAudioJoin childFavoriteAudioJoin) {
                if (childFavoriteAudioJoin.getContentId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, childFavoriteAudioJoin.getContentId());
                }
                if (childFavoriteAudioJoin.getChildId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, childFavoriteAudioJoin.getChildId());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ChildFavoriteAudioJoin>(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // The SET clause runs child_id then content_id, while the WHERE clause runs
                // content_id then child_id; the four slots below follow that mixed order.
                return "UPDATE OR ABORT `child_favorite_audio_join` SET `child_id` = ?,`content_id` = ? WHERE `content_id` = ? AND `child_id` = ?";
            }


            // Slots 1 and 2 fill SET as child_id and content_id; slots 3 and 4 fill WHERE as
            // content_id and child_id.
            public void bind(SupportSQLiteStatement statement, ChildFavoriteAudioJoin childFavoriteAudioJoin) {
                if (childFavoriteAudioJoin.getChildId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, childFavoriteAudioJoin.getChildId());
                }
                if (childFavoriteAudioJoin.getContentId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, childFavoriteAudioJoin.getContentId());
                }
                // Slots 3 and 4 read the same getters as slots 1 and 2. The row is therefore
                // matched by the pair the object holds and then set to those same values. For
                // example, (s9, c1) updates the row (s9, c1) to (s9, c1).
                if (childFavoriteAudioJoin.getContentId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, childFavoriteAudioJoin.getContentId());
                }
                if (childFavoriteAudioJoin.getChildId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, childFavoriteAudioJoin.getChildId());
                }
            }
        };
        new AtomicBoolean(false);
    }

    @Override // app.content.dao.ChildFavoriteAudioJoinDao
    public void delete(ChildFavoriteAudioJoin childFavoriteAudioJoin) {
        // Throws if this thread is inside a Room suspending transaction, before any transaction is
        // opened here.
        this.database.assertNotSuspendingTransaction();
        // Opens a transaction on the calling thread. If one is already open, this one nests inside
        // it and commits only when the outermost one ends.
        this.database.beginTransaction();
        try {
            // Deleting a pair that has no matching row changes nothing and does not fail.
            this.deleteAdapter.handle(childFavoriteAudioJoin);
            // Reached only if handle returns normally. A throw skips this, and endTransaction then
            // rolls the delete back.
            this.database.setTransactionSuccessful();
        } finally {
            // Always ends the transaction, and commits only if it was marked successful above.
            this.database.endTransaction();
        }
    }

    @Override // app.content.dao.ChildFavoriteAudioJoinDao
    public long insertIgnore(ChildFavoriteAudioJoin childFavoriteAudioJoin) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // A duplicate pair that OR IGNORE skipped gives back -1 instead of a new row id.
            long id = this.insertionAdapter.insertAndReturnId(childFavoriteAudioJoin);
            this.database.setTransactionSuccessful();
            // Returning from inside try still runs endTransaction before the caller receives the
            // id.
            return id;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The whole list is inserted in one transaction: either every pair that was not skipped is
     * stored, or, on a throw, none is.
     */
    @Override
    public List<Long> insertAllGetIds(List<? extends ChildFavoriteAudioJoin> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The ids come back in the same order as the input, with -1 for each pair that was
            // skipped.
            List<Long> ids = this.insertionAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return ids;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(ChildFavoriteAudioJoin childFavoriteAudioJoin) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // If the object's pair matches no row, nothing is updated and nothing is thrown.
            this.updateAdapter.handle(childFavoriteAudioJoin);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void updateAll(List<? extends ChildFavoriteAudioJoin> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Runs the UPDATE once per element inside this single transaction. An OR ABORT
            // constraint failure on any element throws and undoes the earlier elements too.
            this.updateAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    // Runs the base implementation inside one transaction.
    @Override
    public void upsertAll(List<? extends ChildFavoriteAudioJoin> list) {
        // This does not check for a suspending transaction, unlike the other write methods; the
        // base saveAll work commits or rolls back as a single unit.
        this.database.beginTransaction();
        try {
            // If the base method calls this class's write methods, their transactions nest in this
            // one, so nothing commits before the endTransaction below.
            super.upsertAll(list);
            // Reached only if the base method returns normally. A throw leaves the transaction
            // unmarked, and whatever it wrote is rolled back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public io.reactivex.Observable<List<ChildFavoriteAudioJoin>> getFavorites(String childId) {
        // These queries bind childId with no null branch, unlike the nullable albumId in the album
        // query.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM child_favorite_audio_join WHERE child_id=?", 1);
        // The id is bound once, when the Observable is created. Every re-run reuses this bound
        // query, so one Observable always reads one child's favourites.
        query.bindString(1, childId);
        // This emits again each time child_favorite_audio_join changes, so observers see
        // favourites being added or removed.
        return RxRoom.createObservable(this.database, false, new String[]{"child_favorite_audio_join"}, new Callable<List<ChildFavoriteAudioJoin>>() {
            @Override // java.util.concurrent.Callable
            public List<ChildFavoriteAudioJoin> call() {
                // The false flag tells DBUtil.query not to copy the cursor into memory, and null
                // passes no cancellation signal.
                Cursor cursor = DBUtil.query(ChildFavoriteAudioJoinDaoImpl.this.database, query, false, null);
                try {
                    // Column positions are looked up on every run. A missing column throws before
                    // any row is read.
                    int childIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "child_id");
                    int contentIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "content_id");
                    // The list is sized to the row count, so it does not grow while it is filled.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String contentId = null;
                        // Both columns are nullable in the result; a NULL becomes a null field in
                        // the built join object.
                        String rowChildId = cursor.isNull(childIdIndex) ? null : cursor.getString(childIdIndex);
                        if (!cursor.isNull(contentIdIndex)) {
                            contentId = cursor.getString(contentIdIndex);
                        }
                        // Rows keep the order in which SQLite returns them, because the query has
                        // no ORDER BY.
                        arrayList.add(new ChildFavoriteAudioJoin(rowChildId, contentId));
                    }
                    // A child with no favourites gets an empty list, never null.
                    return arrayList;
                } finally {
                    // The cursor is closed on every run, even when mapping a row throws.
                    cursor.close();
                }
            }

            @Override // java.lang.Object
            public void finalize() {
                // The pooled query goes back to Room only when this Callable is collected, because
                // every re-run needs it still bound.
                query.release();
            }
        });
    }

    @Override
    public io.reactivex.Observable<List<Song>> getFavoriteSongByChildIdObservable(String childId) {
        // The inner join drops any favourite whose content_id has no match in song_table, so the
        // song list can be shorter than the list of favourite rows.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM song_table INNER JOIN child_favorite_audio_join ON song_table.content_id = child_favorite_audio_join.content_id WHERE child_favorite_audio_join.child_id = ?", 1);
        // SELECT * returns song_table's columns first and then the join table's child_id and
        // content_id, so content_id appears twice in every row.
        query.bindString(1, childId);
        // This watches both tables, so it emits again when either the song data or the favourites
        // change.
        return RxRoom.createObservable(this.database, false, new String[]{"song_table", "child_favorite_audio_join"}, new Callable<List<Song>>() {
            @Override // java.util.concurrent.Callable
            public List<Song> call() {
                Cursor cursor = DBUtil.query(ChildFavoriteAudioJoinDaoImpl.this.database, query, false, null);
                try {
                    // getColumnIndexOrThrow matches by name, so this lookup can land on either
                    // copy of content_id. Both copies hold the same value, because the ON clause
                    // makes them equal.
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
                    // Looks up content_id a second time; with both tables contributing that name,
                    // both lookups can land on the same column.
                    int secondContentIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "content_id");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ResourceType resourceType = null;
                        // A thumbnail is created only if its type or its url is non-null;
                        // otherwise it stays null.
                        if (!cursor.isNull(thumbnailResourceTypeIndex) || !cursor.isNull(thumbnailUrlIndex)) {
                            // Either part can still be null on its own. For example, a url with no
                            // type gives ResourceType(null, url).
                            String thumbnailType = cursor.isNull(thumbnailResourceTypeIndex) ? null : cursor.getString(thumbnailResourceTypeIndex);
                            String thumbnailUrl = cursor.isNull(thumbnailUrlIndex) ? null : cursor.getString(thumbnailUrlIndex);
                            resourceType = new ResourceType(thumbnailType, thumbnailUrl);
                        }
                        // Each row gets a new Song filled through its setters. Text columns map
                        // SQL NULL to a null field.
                        Song song = new Song();
                        song.setId(cursor.isNull(contentIdIndex) ? null : cursor.getString(contentIdIndex));
                        song.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                        song.setType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                        song.setSubType(cursor.isNull(subTypeIndex) ? null : cursor.getString(subTypeIndex));
                        song.setAvailability(cursor.isNull(availabilityIndex) ? null : cursor.getString(availabilityIndex));
                        // A NULL displayPosition reads as 0 through getLong.
                        song.setDisplayPosition(cursor.getLong(displayPositionIndex));
                        // The raw age text, null included, goes to the converter that builds the
                        // age list.
                        song.setAge(ChildFavoriteAudioJoinDaoImpl.this.converters.doubleListFromJson(cursor.isNull(ageIndex) ? null : cursor.getString(ageIndex)));
                        song.setLanguage(cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex));
                        song.setDescription(cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex));
                        song.setDynamicLink(cursor.isNull(dynamicLinkIndex) ? null : cursor.getString(dynamicLinkIndex));
                        // The dates check isNull first, so a NULL date reaches longToDate as null
                        // instead of being read as 0.
                        song.setDateModified(ChildFavoriteAudioJoinDaoImpl.this.converters.longToDate(cursor.isNull(dateModifiedIndex) ? null : Long.valueOf(cursor.getLong(dateModifiedIndex))));
                        song.setDateCreated(ChildFavoriteAudioJoinDaoImpl.this.converters.longToDate(cursor.isNull(dateCreatedIndex) ? null : Long.valueOf(cursor.getLong(dateCreatedIndex))));
                        boolean active = true;
                        // A NULL is_active reads as 0, so the song is marked inactive.
                        if (cursor.getInt(isActiveIndex) == 0) {
                            active = false;
                        }
                        song.setActive(active);
                        // A NULL play_duration reads as 0.
                        song.setDuration(cursor.getInt(playDurationIndex));
                        // Any non-zero value counts as true. NULL reads as 0 and so counts as
                        // false; the same holds for is_watched on the next line.
                        song.setInteractive(cursor.getInt(isInteractiveIndex) != 0);
                        song.setWatched(cursor.getInt(isWatchedIndex) != 0);
                        // This replaces the id set earlier with the value from the second
                        // content_id lookup.
                        song.setId(cursor.isNull(secondContentIdIndex) ? null : cursor.getString(secondContentIdIndex));
                        // The thumbnail is set last. It stays null when both thumbnail columns are
                        // NULL.
                        song.setThumbnailResource(resourceType);
                        arrayList.add(song);
                    }
                    // Each emission is a new list. Favourites whose song is missing from
                    // song_table do not appear in it.
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            // The acquired query is released back to Room's pool only at garbage collection,
            // because each subscription reuses it.
            @Override // java.lang.Object
            public void finalize() {
                query.release();
            }
        });
    }


}
