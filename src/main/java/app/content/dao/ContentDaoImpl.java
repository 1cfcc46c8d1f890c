/*
 * Maps Content objects to and from rows of content_table through Room, and runs each write inside
 * a database transaction. Two statement adapters bind the same nineteen columns in the same order.
 * They turn dates into longs and booleans into 1 or 0, and they turn the age and translation lists
 * into JSON through one shared TypeConverters instance. insert() builds an upsert from an ignoring
 * insert followed by an update by id. getContentById() reads one row back into a new Content when
 * subscribed and rebuilds the thumbnail from its two flattened columns, while
 * updateWatchedStatus() changes only the watched flag through a reusable shared statement.
 */
package app.content.dao;

import android.database.Cursor;

import com.ralrorix.core.domain.model.Content;
import com.ralrorix.core.domain.model.ResourceType;
import com.ralrorix.core.domain.model.Translation;

import app.data.TypeConverters;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The adapters and the shared statement are built once in the constructor, tied to the database
 * passed in, and reused by every method below.
 */
public final class ContentDaoImpl extends ContentDao {
    public final androidx.room.RoomDatabase database;
    public final androidx.room.EntityInsertionAdapter<Content> insertionAdapter;
    public final androidx.room.EntityDeletionOrUpdateAdapter<Content> updateAdapter;
    public final androidx.room.SharedSQLiteStatement setWatchedStatement;
    /**
     * One converter instance serves the insert bind, the update bind and the read in
     * getContentById(), so a stored value and its read-back go through the same JSON and date
     * rules.
     */
    public final TypeConverters converters = new TypeConverters();

    public ContentDaoImpl(androidx.room.RoomDatabase database) {
        this.database = database;
        // Binds one Content into the INSERT statement: nullable string fields become bindNull when
        // null, while display position, the three flags and duration are bound directly with no
        // null branch.
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // The column list fixes the placeholder order, so each index bound in bind() must
                // match its position here. Rows whose content_id already exists are skipped rather
                // than replaced.
                return "INSERT OR IGNORE INTO `content_table` (`content_id`,`title`,`type`,`subType`,`availability`,`displayPosition`,`age`,`language`,`description`,`date_modified`,`date_created`,`is_active`,`play_duration`,`is_interactive`,`translated_content_ids`,`dynamic_link`,`is_watched`,`thumbnail_resourceType`,`thumbnail_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
                // The cast assumes every entity handed to this adapter is a Content; any other
                // object throws ClassCastException before anything is bound.
                Content content = (Content) entity;
                if (content.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, content.getId());
                }
                if (content.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, content.getTitle());
                }
                if (content.getType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, content.getType());
                }
                if (content.getSubType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, content.getSubType());
                }
                if (content.getAvailability() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, content.getAvailability());
                }
                statement.bindLong(6, content.getDisplayPosition());
                // Age is always bound as a string, so whatever doubleListToJson produces is what
                // gets stored; the reader passes the stored string, or null for a NULL column,
                // back to doubleListFromJson.
                statement.bindString(7, ContentDaoImpl.this.converters.doubleListToJson(content.getAge()));
                if (content.getLanguage() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, content.getLanguage());
                }
                if (content.getDescription() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, content.getDescription());
                }
                // A null result from dateToLong becomes SQL NULL rather than a number, so the
                // reader can tell a missing date apart from a stored timestamp.
                Long dateModified = ContentDaoImpl.this.converters.dateToLong(content.getDateModified());
                if (dateModified == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, dateModified.longValue());
                }
                Long dateCreated = ContentDaoImpl.this.converters.dateToLong(content.getDateCreated());
                if (dateCreated == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, dateCreated.longValue());
                }
                // Booleans are stored as 1 or 0, and the reader treats any nonzero value as true.
                statement.bindLong(12, content.isActive() ? 1L : 0L);
                statement.bindLong(13, content.getDuration());
                statement.bindLong(14, content.isInteractive() ? 1L : 0L);
                TypeConverters typeConverters = ContentDaoImpl.this.converters;
                List<Translation> translatedContentIds = content.getTranslatedContentIds();
                // These checks throw if the converter or the translation list is null, or if the
                // converter returns null JSON. The throw aborts the insert, and because the caller
                // never reaches setTransactionSuccessful(), the table is left unchanged.
                Objects.requireNonNull(typeConverters);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(translatedContentIds, "value");
                String translationsJson = typeConverters.translationListToJson(translatedContentIds);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(translationsJson, "gson.toJson(value, translationlistTypeToken)");
                statement.bindString(15, translationsJson);
                if (content.getDynamicLink() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, content.getDynamicLink());
                }
                statement.bindLong(17, content.isWatched() ? 1L : 0L);
                // The thumbnail is flattened into two columns, type and url, each of which may be
                // NULL on its own.
                ResourceType thumbnailResource = content.getThumbnailResource();
                if (thumbnailResource != null) {
                    if (thumbnailResource.getResourceType() == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindString(18, thumbnailResource.getResourceType());
                    }
                    if (thumbnailResource.getUrl() == null) {
                        statement.bindNull(19);
                        // Both branches return here, so the two bindNull calls after this block
                        // run only when there is no thumbnail.
                        return;
                    } else {
                        statement.bindString(19, thumbnailResource.getUrl());
                        return;
                    }
                }
                statement.bindNull(18);
                statement.bindNull(19);
            }
        };
        new AtomicBoolean(false);
        // Binds the same nineteen values as the insert adapter, in the same order, then binds the
        // id again as the twentieth value for the WHERE clause.
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                // content_id is set to the same value it is matched on, so the row keeps its key;
                // a Content whose id matches no row changes nothing.
                return "UPDATE OR ABORT `content_table` SET `content_id` = ?,`title` = ?,`type` = ?,`subType` = ?,`availability` = ?,`displayPosition` = ?,`age` = ?,`language` = ?,`description` = ?,`date_modified` = ?,`date_created` = ?,`is_active` = ?,`play_duration` = ?,`is_interactive` = ?,`translated_content_ids` = ?,`dynamic_link` = ?,`is_watched` = ?,`thumbnail_resourceType` = ?,`thumbnail_url` = ? WHERE `content_id` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
                Content content = (Content) entity;
                if (content.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, content.getId());
                }
                if (content.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, content.getTitle());
                }
                if (content.getType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, content.getType());
                }
                if (content.getSubType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, content.getSubType());
                }
                if (content.getAvailability() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, content.getAvailability());
                }
                statement.bindLong(6, content.getDisplayPosition());
                statement.bindString(7, ContentDaoImpl.this.converters.doubleListToJson(content.getAge()));
                if (content.getLanguage() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, content.getLanguage());
                }
                if (content.getDescription() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, content.getDescription());
                }
                Long dateModified = ContentDaoImpl.this.converters.dateToLong(content.getDateModified());
                if (dateModified == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, dateModified.longValue());
                }
                Long dateCreated = ContentDaoImpl.this.converters.dateToLong(content.getDateCreated());
                if (dateCreated == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, dateCreated.longValue());
                }
                statement.bindLong(12, content.isActive() ? 1L : 0L);
                statement.bindLong(13, content.getDuration());
                statement.bindLong(14, content.isInteractive() ? 1L : 0L);
                TypeConverters typeConverters = ContentDaoImpl.this.converters;
                List<Translation> translatedContentIds = content.getTranslatedContentIds();
                Objects.requireNonNull(typeConverters);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(translatedContentIds, "value");
                String translationsJson = typeConverters.translationListToJson(translatedContentIds);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(translationsJson, "gson.toJson(value, translationlistTypeToken)");
                statement.bindString(15, translationsJson);
                if (content.getDynamicLink() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, content.getDynamicLink());
                }
                statement.bindLong(17, content.isWatched() ? 1L : 0L);
                ResourceType thumbnailResource = content.getThumbnailResource();
                // Unlike the insert adapter, this branch does not return early, because binding
                // must continue to index 20 after the thumbnail.
                if (thumbnailResource != null) {
                    if (thumbnailResource.getResourceType() == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindString(18, thumbnailResource.getResourceType());
                    }
                    if (thumbnailResource.getUrl() == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindString(19, thumbnailResource.getUrl());
                    }
                } else {
                    statement.bindNull(18);
                    statement.bindNull(19);
                }
                // A null id binds NULL here, and since content_id = NULL is never true in SQL,
                // such a Content updates no row.
                if (content.getId() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, content.getId());
                }
            }
        };
        // Holds one prepared UPDATE that updateWatchedStatus() acquires and releases on each call
        // instead of compiling the SQL every time.
        this.setWatchedStatement = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE content_table SET is_watched=? WHERE content_id=?";
            }
        };
        new AtomicBoolean(false);
    }

    /**
     * Returns the new row id, or -1 when a row with the same content_id already existed and INSERT
     * OR IGNORE skipped it; insert() relies on that -1.
     */
    @Override
    public long insertIgnore(Content obj) {
        Content content = obj;
        // The finally block runs endTransaction() even if the insert throws, so the sequence started by beginTransaction() is
        // always closed. setTransactionSuccessful() is reached only on success.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            long rowId = this.insertionAdapter.insertAndReturnId(content);
            this.database.setTransactionSuccessful();
            return rowId;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns one row id per input item in list order, with -1 for each skipped duplicate. An
     * exception on any item rolls back every row this call had already inserted.
     */
    @Override
    public List<Long> insertAllGetIds(List<? extends Content> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            List<Long> rowIds = this.insertionAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return rowIds;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Matches the row by content_id. The affected-row count from handle() is discarded, so
     * updating an id that is not stored passes silently.
     */
    @Override
    public void update(Content obj) {
        Content content = obj;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // UPDATE OR ABORT stops at a failing row, and the exception propagates before setTransactionSuccessful() is
            // called.
            this.updateAdapter.handle(content);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * All items are updated in one transaction, so a failure partway through also rolls back the
     * items updated before it.
     */
    @Override
    public void updateAll(List<? extends Content> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Example: for a new id, insertIgnore returns a row id such as 7 and no update runs. For an
     * existing id it returns -1, and update() overwrites all nineteen columns of that row,
     * including is_watched, with the values of the object passed in.
     */
    @Override
    public void insert(Content obj) {
        Content content = obj;
        // insert() and update() each run their own beginTransaction()/setTransactionSuccessful()/endTransaction() sequence, nested inside this outer
        // one, so both steps end together or fail together.
        this.database.beginTransaction();
        try {
            // The insert ignores conflicts and returns -1, so the row is updated instead
            if (insertIgnore(content) == -1) {
                update(content);
            }
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * One transaction covers the whole list, so if any item fails, the rows already written for
     * earlier items in this call are rolled back as well.
     */
    @Override
    public void upsertAll(List<? extends Content> list) {
        this.database.beginTransaction();
        try {
            // The per-item logic comes from the superclass; this override only wraps it in the
            // same beginTransaction()/setTransactionSuccessful()/endTransaction() sequence.
            super.upsertAll(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The id is bound now, but the query runs only when the returned Single is subscribed, so each
     * subscription reads the table as it is at that moment.
     */
    @Override
    public io.reactivex.Single<Content> getContentById(String contentId) {
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM content_table WHERE content_id=?", 1);
        query.bindString(1, contentId);
        return androidx.room.RxRoom.createSingle(new Callable<Content>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public Content call() {
                String translationsJson;
                Content content;
                // Runs the query with no cancellation signal and without copying the cursor, so
                // the cursor must be closed here once the row is read.
                Cursor cursor = androidx.room.util.DBUtil.query(ContentDaoImpl.this.database, query, false, null);
                try {
                    // Column positions are looked up by name and throw if a column is missing, so
                    // the reads below do not depend on the column order of SELECT *.
                    int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "content_id");
                    int titleColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int typeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int subTypeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subType");
                    int availabilityColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "availability");
                    int displayPositionColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "displayPosition");
                    int ageColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "age");
                    int languageColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "language");
                    int descriptionColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int dateModifiedColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date_modified");
                    int dateCreatedColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date_created");
                    int isActiveColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
                    int playDurationColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "play_duration");
                    int isInteractiveColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_interactive");
                    int translatedContentIdsColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "translated_content_ids");
                    int dynamicLinkColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dynamic_link");
                    int isWatchedColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_watched");
                    int thumbnailResourceTypeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail_resourceType");
                    int thumbnailUrlColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail_url");
                    // Only the first row is read; an empty result leaves content null, which leads
                    // to the exception below.
                    if (cursor.moveToFirst()) {
                        ResourceType resourceType = null;
                        // A thumbnail is rebuilt only if at least one of its two columns holds a
                        // value. A row with a type but no url reads back as a ResourceType with a
                        // null url, while a row with both columns NULL reads back as a null
                        // thumbnail. Because of that, a stored ResourceType whose two fields were
                        // both null does not survive the round trip.
                        if (!cursor.isNull(thumbnailResourceTypeColumn) || !cursor.isNull(thumbnailUrlColumn)) {
                            resourceType = new ResourceType(cursor.isNull(thumbnailResourceTypeColumn) ? null : cursor.getString(thumbnailResourceTypeColumn), cursor.isNull(thumbnailUrlColumn) ? null : cursor.getString(thumbnailUrlColumn));
                        }
                        Content loaded = new Content();
                        loaded.setId(cursor.isNull(idColumn) ? null : cursor.getString(idColumn));
                        loaded.setTitle(cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn));
                        loaded.setType(cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn));
                        loaded.setSubType(cursor.isNull(subTypeColumn) ? null : cursor.getString(subTypeColumn));
                        loaded.setAvailability(cursor.isNull(availabilityColumn) ? null : cursor.getString(availabilityColumn));
                        // Unlike the string columns, display position, the flags and duration are
                        // read without a null check.
                        loaded.setDisplayPosition(cursor.getLong(displayPositionColumn));
                        loaded.setAge(ContentDaoImpl.this.converters.doubleListFromJson(cursor.isNull(ageColumn) ? null : cursor.getString(ageColumn)));
                        loaded.setLanguage(cursor.isNull(languageColumn) ? null : cursor.getString(languageColumn));
                        loaded.setDescription(cursor.isNull(descriptionColumn) ? null : cursor.getString(descriptionColumn));
                        // A NULL date column gives a null Long, which is passed to longToDate as
                        // it is.
                        Long dateModifiedMillis = cursor.isNull(dateModifiedColumn) ? null : Long.valueOf(cursor.getLong(dateModifiedColumn));
                        loaded.setDateModified(ContentDaoImpl.this.converters.longToDate(dateModifiedMillis));
                        Long dateCreatedMillis = cursor.isNull(dateCreatedColumn) ? null : Long.valueOf(cursor.getLong(dateCreatedColumn));
                        loaded.setDateCreated(ContentDaoImpl.this.converters.longToDate(dateCreatedMillis));
                        loaded.setActive(cursor.getInt(isActiveColumn) != 0);
                        loaded.setDuration(cursor.getInt(playDurationColumn));
                        loaded.setInteractive(cursor.getInt(isInteractiveColumn) != 0);
                        // A NULL translation column passes null to translationListFromJson,
                        // whereas the insert path refuses a null list before binding.
                        if (cursor.isNull(translatedContentIdsColumn)) {
                            translationsJson = null;
                        } else {
                            translationsJson = cursor.getString(translatedContentIdsColumn);
                        }
                        loaded.setTranslatedContentIds(ContentDaoImpl.this.converters.translationListFromJson(translationsJson));
                        loaded.setDynamicLink(cursor.isNull(dynamicLinkColumn) ? null : cursor.getString(dynamicLinkColumn));
                        loaded.setWatched(cursor.getInt(isWatchedColumn) != 0);
                        loaded.setThumbnailResource(resourceType);
                        content = loaded;
                    } else {
                        content = null;
                    }
                    // A Single cannot emit null, so an empty result instead fails it with
                    // EmptyResultSetException, whose message names the SQL that ran.
                    if (content != null) {
                        return content;
                    }
                    StringBuilder message = new StringBuilder("Query returned empty result set: ");
                    message.append(query.getSql());
                    throw new androidx.room.EmptyResultSetException(message.toString());
                } finally {
                    // Closing in finally releases the cursor whether the mapping succeeds or
                    // throws.
                    cursor.close();
                }
            }
        });
    }

    /**
     * Changes only is_watched for the matching row. An id that matches nothing affects zero rows
     * and raises no error, because the count from executeUpdateDelete() is ignored.
     */
    @Override
    public void updateWatchedStatus(String contentId, boolean isWatched) {
        this.database.assertNotSuspendingTransaction();
        // The values are bound before the transaction begins, and the acquired statement stays
        // held until the finally block hands it back.
        androidx.sqlite.db.SupportSQLiteStatement statement = this.setWatchedStatement.acquire();
        statement.bindLong(1, isWatched ? 1L : 0L);
        if (contentId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, contentId);
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // This release runs in finally, so it happens even if executeUpdateDelete() throws. It
            // frees the shared statement only when the statement used is the one it holds.
            this.setWatchedStatement.release(statement);
        }
    }
}
