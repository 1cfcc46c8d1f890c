/*
 * Implements the video favourites DAO over child_favorite_join using Room adapters and queries.
 * The constructor builds an insertion adapter, delete and update adapters, and a shared statement
 * that deletes every row. Each write method wraps one of these, or a base-class method, in a
 * transaction that commits only if no exception escapes. The two reads are RxRoom Observables that
 * re-run their Callable whenever a watched table changes, mapping each cursor row to a
 * ChildFavoriteVideoJoin or a Content. The binds here pass the ids straight to bindString, with no
 * null branch.
 */
package app.content.dao;

import android.database.Cursor;

import com.ralrorix.core.domain.model.ChildFavoriteVideoJoin;
import com.ralrorix.core.domain.model.Content;
import com.ralrorix.core.domain.model.ResourceType;

import app.data.TypeConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style data access for child_favorite_join, the videos (content_table rows) a child has
 * marked as favourites; the pair of content_id and child_id is the key.
 */
public final class ChildFavoriteDaoImpl extends ChildFavoriteVideoJoinDao {
    public final androidx.room.RoomDatabase database;
    public final androidx.room.EntityInsertionAdapter<ChildFavoriteVideoJoin> insertionAdapter;
    public final androidx.room.EntityDeletionOrUpdateAdapter<ChildFavoriteVideoJoin> deleteAdapter;
    public final androidx.room.EntityDeletionOrUpdateAdapter<ChildFavoriteVideoJoin> updateAdapter;
    /**
     * One statement object that deleteAll takes with acquire and returns with release. It is
     * released in a finally block, so it is handed back even when the delete throws.
     */
    public final androidx.room.SharedSQLiteStatement deleteAllStatement;
    /**
     * Only the content query uses this, to turn the age text, the translation text and the date
     * numbers into Content fields.
     */
    public final TypeConverters converters = new TypeConverters();

    public ChildFavoriteDaoImpl(androidx.room.RoomDatabase database) {
        this.database = database;
        // Because of OR IGNORE, inserting a pair that is already stored does nothing, and the
        // insert methods report it as -1 instead of a row id.
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<ChildFavoriteVideoJoin>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `child_favorite_join` (`child_id`,`content_id`) VALUES (?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ChildFavoriteVideoJoin entity) {
                statement.bindString(1, entity.getChildId());
                statement.bindString(2, entity.getContentId());
            }
        };
        this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<ChildFavoriteVideoJoin>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `child_favorite_join` WHERE `content_id` = ? AND `child_id` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ChildFavoriteVideoJoin entity) {
                // Slot 1 is content_id and slot 2 is child_id, the order of the WHERE clause
                // rather than the order the insert uses.
                statement.bindString(1, entity.getContentId());
                statement.bindString(2, entity.getChildId());
            }
        };
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<ChildFavoriteVideoJoin>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `child_favorite_join` SET `child_id` = ?,`content_id` = ? WHERE `content_id` = ? AND `child_id` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ChildFavoriteVideoJoin entity) {
                // Slots 1 and 2 fill SET, and slots 3 and 4 fill WHERE. Both pairs come from the
                // same object, so a matched row is rewritten with the values it already holds.
                statement.bindString(1, entity.getChildId());
                statement.bindString(2, entity.getContentId());
                statement.bindString(3, entity.getContentId());
                statement.bindString(4, entity.getChildId());
            }
        };
        // This statement has no ? slots, so nothing needs binding between one use and the next.
        this.deleteAllStatement = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM child_favorite_join";
            }
        };
    }

    @Override
    public long insertIgnore(ChildFavoriteVideoJoin join) {
        // Throws if this thread is inside a Room suspending transaction. The steps below then
        // commit only if setTransactionSuccessful is reached.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Gives -1 for a pair that is already stored, and otherwise the new row id.
            long rowId = insertionAdapter.insertAndReturnId(join);
            database.setTransactionSuccessful();
            return rowId;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<Long> insertAllGetIds(List<? extends ChildFavoriteVideoJoin> joins) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The ids follow the input order, with -1 for each pair that was skipped. The whole
            // list commits together, or not at all if a throw occurs.
            List<Long> rowIds = insertionAdapter.insertAndReturnIdsList(joins);
            database.setTransactionSuccessful();
            return rowIds;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(ChildFavoriteVideoJoin join) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // A pair that matches no row updates nothing. An OR ABORT constraint failure throws,
            // and endTransaction rolls the update back.
            updateAdapter.handle(join);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(ChildFavoriteVideoJoin join) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // A pair that matches no row deletes nothing and does not throw.
            deleteAdapter.handle(join);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void upsertAll(List<? extends ChildFavoriteVideoJoin> joins) {
        // This opens a transaction around the base method without the suspending-transaction
        // check, so whatever the base method writes commits as one unit.
        database.beginTransaction();
        try {
            super.upsertAll(joins);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void replaceAll(List<ChildFavoriteVideoJoin> joins) {
        database.beginTransaction();
        try {
            // Whatever the base replaceAll deletes and inserts commits together, or is all rolled
            // back if it throws.
            super.replaceAll(joins);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction opens and released only after the
        // transaction ends.
        androidx.sqlite.db.SupportSQLiteStatement statement = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            // Removes the favourites of every child, not just one. The affected-row count that
            // executeUpdateDelete returns is discarded.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(statement);
        }
    }

    @Override
    public io.reactivex.Observable<List<ChildFavoriteVideoJoin>> getFavorites(String childId) {
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM child_favorite_join WHERE child_id = ?", 1);
        // The child id is bound once, so every re-run of this Observable reads the same child's
        // favourites.
        query.bindString(1, childId);
        return androidx.room.RxRoom.createObservable(database, false, new String[]{"child_favorite_join"}, new Callable<List<ChildFavoriteVideoJoin>>() {
            @Override
            public List<ChildFavoriteVideoJoin> call() {
                Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
                try {
                    int childIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "child_id");
                    int contentIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "content_id");
                    List<ChildFavoriteVideoJoin> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Rows keep the order in which SQLite returns them, because the query has
                        // no ORDER BY.
                        result.add(new ChildFavoriteVideoJoin(cursor.getString(childIdIndex), cursor.getString(contentIdIndex)));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled query goes back to Room only when this Callable is collected, because
                // each re-run needs it still bound.
                query.release();
            }
        });
    }

    @Override
    public io.reactivex.Observable<List<Content>> getFavoriteContentByChildIdObservable(String childId) {
        // Selecting content_table.* keeps the join table's columns out of the cursor, so the
        // content_id lookup below finds a single column.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT content_table.* FROM content_table INNER JOIN child_favorite_join ON content_table.content_id = child_favorite_join.content_id WHERE child_favorite_join.child_id = ?", 1);
        query.bindString(1, childId);
        // Watching both tables makes a new list emit when a favourite is added or removed, and
        // also when a favourite's content row changes.
        return androidx.room.RxRoom.createObservable(database, false, new String[]{"content_table", "child_favorite_join"}, new Callable<List<Content>>() {
            @Override
            public List<Content> call() {
                Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
                try {
                    // Each index is looked up once per run. A missing column throws before any row
                    // is read.
                    int contentIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "content_id");
                    int titleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int typeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int subTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subType");
                    int availabilityIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "availability");
                    int displayPositionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "displayPosition");
                    int ageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "age");
                    int languageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "language");
                    int descriptionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int dateModifiedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date_modified");
                    int dateCreatedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date_created");
                    int isActiveIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
                    int durationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "play_duration");
                    int isInteractiveIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_interactive");
                    int translatedContentIdsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "translated_content_ids");
                    int dynamicLinkIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dynamic_link");
                    int isWatchedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_watched");
                    int thumbnailTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail_resourceType");
                    int thumbnailUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail_url");
                    List<Content> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Content item = new Content();
                        item.setId(cursor.getString(contentIdIndex));
                        item.setTitle(cursor.getString(titleIndex));
                        item.setType(cursor.getString(typeIndex));
                        item.setSubType(cursor.getString(subTypeIndex));
                        item.setAvailability(cursor.getString(availabilityIndex));
                        // getLong and getInt read NULL as 0, so a NULL position or duration
                        // becomes 0 and a NULL flag becomes false.
                        item.setDisplayPosition(cursor.getLong(displayPositionIndex));
                        item.setAge(converters.doubleListFromJson(cursor.getString(ageIndex)));
                        item.setLanguage(cursor.getString(languageIndex));
                        item.setDescription(cursor.getString(descriptionIndex));
                        // Only the dates check isNull, so a NULL date reaches longToDate as null
                        // instead of as 0.
                        item.setDateModified(converters.longToDate(cursor.isNull(dateModifiedIndex) ? null : cursor.getLong(dateModifiedIndex)));
                        item.setDateCreated(converters.longToDate(cursor.isNull(dateCreatedIndex) ? null : cursor.getLong(dateCreatedIndex)));
                        item.setActive(cursor.getInt(isActiveIndex) != 0);
                        item.setDuration(cursor.getInt(durationIndex));
                        item.setInteractive(cursor.getInt(isInteractiveIndex) != 0);
                        // The translation ids, like the age, are stored as text and rebuilt into a
                        // list by the converter.
                        item.setTranslatedContentIds(converters.translationListFromJson(cursor.getString(translatedContentIdsIndex)));
                        item.setDynamicLink(cursor.getString(dynamicLinkIndex));
                        item.setWatched(cursor.getInt(isWatchedIndex) != 0);
                        // The thumbnail is kept only when one of its two columns holds a value.
                        if (!cursor.isNull(thumbnailTypeIndex) || !cursor.isNull(thumbnailUrlIndex)) {
                            item.setThumbnailResource(new ResourceType(cursor.getString(thumbnailTypeIndex), cursor.getString(thumbnailUrlIndex)));
                        }
                        result.add(item);
                    }
                    // A favourite with no matching content_table row is dropped by the inner join.
                    // A child with no favourites gets an empty list.
                    return result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }
}
