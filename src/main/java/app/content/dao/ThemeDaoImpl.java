/*
 * Maps Theme objects to rows of theme_table and back, flattening the nested Metadata and Thumbnail
 * into prefixed columns, the list fields to strings through TypeConverters, dates to longs and
 * booleans to 1 or 0. The constructor builds the insert, update and delete-all statements once,
 * and the DAO methods reuse them, each write inside a database transaction. insert first tries an
 * ignore-on-conflict insert and falls back to an update keyed by theme_id when the row already
 * exists. Reads come back as an RxJava Single for one id, which fails when no row matches, and as
 * an Observable of all rows sorted by display_position.
 */
package app.content.dao;

import android.database.Cursor;

import com.ralrorix.core.domain.model.Metadata;
import com.ralrorix.core.domain.model.ResourceType;
import com.ralrorix.core.domain.model.Theme;
import com.ralrorix.core.domain.model.Thumbnail;

import app.data.TypeConverters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ThemeDaoImpl extends ThemeDao {
    /**
     * The one database that every adapter, shared statement and query in this class is bound to;
     * the transactions opened below all run on it.
     */
    public final androidx.room.RoomDatabase database;
    /**
     * Insert statement built in the constructor; because it uses INSERT OR IGNORE, a row whose key
     * already exists is left unchanged and insertAndReturnId reports -1 instead of throwing.
     */
    public final androidx.room.EntityInsertionAdapter<Theme> insertionAdapter;
    /**
     * A single converter instance serves both binders and both readers, so the way a list or date
     * is encoded on write is the same way it is decoded on read.
     */
    public final TypeConverters converters = new TypeConverters();
    /**
     * Update statement that rewrites all 21 columns of the row matched by theme_id; with OR ABORT
     * a constraint conflict fails the statement rather than being skipped.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<Theme> updateAdapter;
    /**
     * Delete-all statement compiled once; callers must acquire it and then release it after use,
     * as deleteAll does on both its success and its failure path.
     */
    public final androidx.room.SharedSQLiteStatement deleteAllStatement;

    /**
     * All three statements are created here against the same database, so the class is ready to
     * use right after construction.
     */
    public ThemeDaoImpl(androidx.room.RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // Column order in this list fixes the placeholder numbers used by bind below: 1 is
                // theme_id, 5 is category, 10 to 12 are the dates, 15 to 17 the metadata colours
                // and 18 to 21 the two thumbnails.
                return "INSERT OR IGNORE INTO `theme_table` (`theme_id`,`availability`,`title`,`description`,`category`,`total_content`,`is_interactive`,`display_position`,`is_active`,`date_created`,`date_modified`,`lastSynced`,`keywords`,`languages`,`meta_data_bgColor`,`meta_data_textColor`,`meta_data_textBgColor`,`thumbnail_horizontal_resourceType`,`thumbnail_horizontal_url`,`thumbnail_vertical_resourceType`,`thumbnail_vertical_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
                Theme theme = (Theme) obj;
                if (theme.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, theme.getId());
                }
                if (theme.getAvailability() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, theme.getAvailability());
                }
                if (theme.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, theme.getTitle());
                }
                if (theme.getDescription() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, theme.getDescription());
                }
                // The category list is bound through the converter without a null check, so
                // whatever stringListToJson returns for this theme is what gets stored.
                statement.bindString(5, ThemeDaoImpl.this.converters.stringListToJson(theme.getCategory()));
                // Stored as a plain long with no null branch, since total content is read back as
                // a primitive int.
                statement.bindLong(6, theme.getTotalContent());
                // Booleans are stored as 1 or 0; the readers turn any non-zero value back into
                // true.
                statement.bindLong(7, theme.isInteractive() ? 1L : 0L);
                statement.bindLong(8, theme.getDisplayPosition());
                statement.bindLong(9, theme.isActive() ? 1L : 0L);
                // Dates go through dateToLong, and a null result becomes SQL NULL; the readers
                // reverse this with longToDate.
                Long dateCreated = ThemeDaoImpl.this.converters.dateToLong(theme.getDateCreated());
                if (dateCreated == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, dateCreated.longValue());
                }
                Long dateModified = ThemeDaoImpl.this.converters.dateToLong(theme.getDateModified());
                if (dateModified == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, dateModified.longValue());
                }
                Long lastSynced = ThemeDaoImpl.this.converters.dateToLong(theme.getLastSynced());
                if (lastSynced == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, lastSynced.longValue());
                }
                // Keywords and languages follow the same conversion as category, with no null
                // check before binding.
                statement.bindString(13, ThemeDaoImpl.this.converters.stringListToJson(theme.getKeywords()));
                statement.bindString(14, ThemeDaoImpl.this.converters.stringListToJson(theme.getLanguages()));
                // Each metadata colour has its own column; when the whole Metadata object is
                // absent, all three columns are set to NULL.
                Metadata metadata = theme.getMetadata();
                if (metadata != null) {
                    if (metadata.getBgColor() == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, metadata.getBgColor());
                    }
                    if (metadata.getTextColor() == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, metadata.getTextColor());
                    }
                    if (metadata.getTextBgColor() == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindString(17, metadata.getTextBgColor());
                    }
                } else {
                    // With no metadata, columns 15 to 17 are all NULL, which the readers take to
                    // mean the theme has no Metadata.
                    statement.bindNull(15); statement.bindNull(16); statement.bindNull(17);
                }
                // A thumbnail fills four columns, two per orientation; a missing orientation or a
                // missing thumbnail leaves its columns NULL.
                Thumbnail thumbnail = theme.getThumbnail();
                if (thumbnail != null) {
                    ResourceType horizontal = thumbnail.getHorizontal();
                    if (horizontal != null) {
                        if (horizontal.getResourceType() == null) {
                            statement.bindNull(18);
                        } else {
                            statement.bindString(18, horizontal.getResourceType());
                        }
                        if (horizontal.getUrl() == null) {
                            statement.bindNull(19);
                        } else {
                            statement.bindString(19, horizontal.getUrl());
                        }
                    } else {
                        statement.bindNull(18);
                        statement.bindNull(19);
                    }
                    ResourceType vertical = thumbnail.getVertical();
                    if (vertical != null) {
                        if (vertical.getResourceType() == null) {
                            statement.bindNull(20);
                        } else {
                            statement.bindString(20, vertical.getResourceType());
                        }
                        if (vertical.getUrl() == null) {
                            statement.bindNull(21);
                            // Returning here is safe because placeholder 21 is the last one, so by
                            // this point every column has been bound.
                            return;
                        } else {
                            statement.bindString(21, vertical.getUrl());
                            return;
                        }
                    }
                    // Reached only when a thumbnail exists but has no vertical resource; its two
                    // columns become NULL.
                    statement.bindNull(20);
                    statement.bindNull(21);
                    return;
                }
                // A theme with no thumbnail at all gets NULL in all four thumbnail columns.
                statement.bindNull(18); statement.bindNull(19); statement.bindNull(20); statement.bindNull(21);
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 21 set every column in the same order as the insert statement,
                // and placeholder 22 in the WHERE clause selects the row by its current theme_id.
                return "UPDATE OR ABORT `theme_table` SET `theme_id` = ?,`availability` = ?,`title` = ?,`description` = ?,`category` = ?,`total_content` = ?,`is_interactive` = ?,`display_position` = ?,`is_active` = ?,`date_created` = ?,`date_modified` = ?,`lastSynced` = ?,`keywords` = ?,`languages` = ?,`meta_data_bgColor` = ?,`meta_data_textColor` = ?,`meta_data_textBgColor` = ?,`thumbnail_horizontal_resourceType` = ?,`thumbnail_horizontal_url` = ?,`thumbnail_vertical_resourceType` = ?,`thumbnail_vertical_url` = ? WHERE `theme_id` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
                // Binds placeholders 1 to 21 exactly as the insertion binder does, so an updated
                // row is stored in the same form as an inserted one.
                Theme theme = (Theme) obj;
                if (theme.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, theme.getId());
                }
                if (theme.getAvailability() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, theme.getAvailability());
                }
                if (theme.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, theme.getTitle());
                }
                if (theme.getDescription() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, theme.getDescription());
                }
                // List fields are converted the same way as on insert, so the stored strings stay
                // consistent between the two write paths.
                statement.bindString(5, ThemeDaoImpl.this.converters.stringListToJson(theme.getCategory()));
                statement.bindLong(6, theme.getTotalContent());
                statement.bindLong(7, theme.isInteractive() ? 1L : 0L);
                statement.bindLong(8, theme.getDisplayPosition());
                statement.bindLong(9, theme.isActive() ? 1L : 0L);
                Long dateCreated = ThemeDaoImpl.this.converters.dateToLong(theme.getDateCreated());
                if (dateCreated == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, dateCreated.longValue());
                }
                Long dateModified = ThemeDaoImpl.this.converters.dateToLong(theme.getDateModified());
                if (dateModified == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, dateModified.longValue());
                }
                Long lastSynced = ThemeDaoImpl.this.converters.dateToLong(theme.getLastSynced());
                if (lastSynced == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, lastSynced.longValue());
                }
                statement.bindString(13, ThemeDaoImpl.this.converters.stringListToJson(theme.getKeywords()));
                statement.bindString(14, ThemeDaoImpl.this.converters.stringListToJson(theme.getLanguages()));
                // Metadata is flattened the same way as on insert; a null object clears all three
                // colour columns.
                Metadata metadata = theme.getMetadata();
                if (metadata != null) {
                    if (metadata.getBgColor() == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, metadata.getBgColor());
                    }
                    if (metadata.getTextColor() == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, metadata.getTextColor());
                    }
                    if (metadata.getTextBgColor() == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindString(17, metadata.getTextBgColor());
                    }
                } else {
                    statement.bindNull(15); statement.bindNull(16); statement.bindNull(17);
                }
                // Unlike the insertion binder, this one falls through to the WHERE binding below
                // instead of returning early, because placeholder 22 still has to be set.
                Thumbnail thumbnail = theme.getThumbnail();
                if (thumbnail != null) {
                    ResourceType horizontal = thumbnail.getHorizontal();
                    if (horizontal != null) {
                        if (horizontal.getResourceType() == null) {
                            statement.bindNull(18);
                        } else {
                            statement.bindString(18, horizontal.getResourceType());
                        }
                        if (horizontal.getUrl() == null) {
                            statement.bindNull(19);
                        } else {
                            statement.bindString(19, horizontal.getUrl());
                        }
                    } else {
                        statement.bindNull(18);
                        statement.bindNull(19);
                    }
                    ResourceType vertical = thumbnail.getVertical();
                    if (vertical != null) {
                        if (vertical.getResourceType() == null) {
                            statement.bindNull(20);
                        } else {
                            statement.bindString(20, vertical.getResourceType());
                        }
                        if (vertical.getUrl() == null) {
                            statement.bindNull(21);
                        } else {
                            statement.bindString(21, vertical.getUrl());
                        }
                    } else {
                        statement.bindNull(20);
                        statement.bindNull(21);
                    }
                } else {
                    // Clears all four thumbnail columns, so an update can remove a thumbnail the
                    // stored row used to have.
                    statement.bindNull(18); statement.bindNull(19); statement.bindNull(20); statement.bindNull(21);
                }
                // WHERE clause: the theme's own id
                if (theme.getId() == null) {
                    // Because the match uses the id being written, the update rewrites that row in
                    // place and never changes its key; a null id binds NULL, and no row is
                    // updated.
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, theme.getId());
                }
            }
        };
        // Reused statement that empties the table; deleteAll acquires and releases it around each
        // use.
        this.deleteAllStatement = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM theme_table";
            }
        };
    }

    @Override
    public long insertIgnore(Theme theme) {
        // Runs the database's check before opening the transaction; insert and upsertAll skip this
        // check on their own outer transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the new rowid, or -1 when OR IGNORE skipped the insert because the key
            // already exists; insert relies on that -1.
            long rowId = this.insertionAdapter.insertAndReturnId(theme);
            this.database.setTransactionSuccessful();
            return rowId;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Long> insertAllGetIds(List<? extends Theme> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // One id per input theme, in input order, with -1 for each one that was ignored; all
            // of them share a single transaction.
            List<Long> ids = this.insertionAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return ids;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(Theme theme) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Runs the update binder for this one theme; if no row has its id, nothing changes.
            this.updateAdapter.handle(theme);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void updateAll(List<? extends Theme> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Every theme is updated inside one transaction, so the whole batch commits together.
            this.updateAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insert(Theme theme) {
        // The outer transaction holds the transactions opened by insertIgnore and update, so the
        // insert attempt and any fallback update commit together.
        this.database.beginTransaction();
        try {
            // insert is ignored on conflict (-1), then the existing row is updated
            if (insertIgnore(theme) == -1L) {
                // Example: if a row with theme_id "a" already exists, insertIgnore returns -1 and
                // this update overwrites that row's columns with the new values.
                update(theme);
            }
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void upsertAll(List<? extends Theme> list) {
        // Puts the superclass implementation inside one transaction, so all of its writes commit
        // together.
        this.database.beginTransaction();
        try {
            super.upsertAll(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts and must be released on every
        // exit, which is why release appears on both the failure and the success path.
        androidx.sqlite.db.SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } catch (Throwable error) {
            this.database.endTransaction();
            this.deleteAllStatement.release(statement);
            throw error;
        }
        // Reached only after setTransactionSuccessful, so ending the transaction here commits the
        // delete.
        this.database.endTransaction();
        // release the shared statement
        this.deleteAllStatement.release(statement);
    }

    @Override
    public void replaceAll(List<Theme> list) {
        // Runs the superclass implementation inside one transaction, so its writes commit together
        // or not at all.
        this.database.beginTransaction();
        try {
            super.replaceAll(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public io.reactivex.Single<Theme> getById(String themeId) {
        // The query is acquired with room for one argument, which the next line fills with the
        // requested id.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM theme_table where theme_id = ?", 1);
        // The id is bound once, when getById is called, not when the Single is subscribed to.
        query.bindString(1, themeId);
        return androidx.room.RxRoom.createSingle(new Callable<Theme>() {
            @Override
            public Theme call() {
                // The lookup runs each time the Single's callable runs; the cursor is closed in
                // the finally block whether a theme is built or an error is thrown.
                Cursor cursor = androidx.room.util.DBUtil.query(ThemeDaoImpl.this.database, query, false, null);
                try {
                    // Each column is looked up by name, and the lookup throws if a column is
                    // missing, so a schema that lacks any of these 21 columns fails here.
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "theme_id");
                    int availabilityIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "availability");
                    int titleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int descriptionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int categoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int totalContentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "total_content");
                    int interactiveIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_interactive");
                    int displayPositionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "display_position");
                    int activeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
                    int dateCreatedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date_created");
                    int dateModifiedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date_modified");
                    int lastSyncedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastSynced");
                    int keywordsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "keywords");
                    int languagesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "languages");
                    int bgColorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "meta_data_bgColor");
                    int textColorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "meta_data_textColor");
                    int textBgColorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "meta_data_textBgColor");
                    int horizontalTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail_horizontal_resourceType");
                    int horizontalUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail_horizontal_url");
                    int verticalTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail_vertical_resourceType");
                    int verticalUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail_vertical_url");
                    // Stays null when the cursor has no rows, which leads to the empty-result
                    // error below.
                    Theme theme = null;
                    // Only the first row is read, since theme_id is the column being matched.
                    if (cursor.moveToFirst()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String availability = cursor.isNull(availabilityIndex) ? null : cursor.getString(availabilityIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        List<String> category = ThemeDaoImpl.this.converters.stringListFromJson(cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex));
                        // Read as a primitive int, so a NULL in this column comes back as whatever
                        // getInt returns for it rather than as null.
                        int totalContent = cursor.getInt(totalContentIndex);
                        // Any non-zero stored value counts as true, which reverses the 1 or 0
                        // written by the binders.
                        boolean interactive = cursor.getInt(interactiveIndex) != 0;
                        int displayPosition = cursor.getInt(displayPositionIndex);
                        boolean active = cursor.getInt(activeIndex) != 0;
                        // A NULL date column is passed to longToDate as null; any other value is
                        // boxed and converted to a Date.
                        Date dateCreated = ThemeDaoImpl.this.converters.longToDate(cursor.isNull(dateCreatedIndex) ? null : Long.valueOf(cursor.getLong(dateCreatedIndex)));
                        Date dateModified = ThemeDaoImpl.this.converters.longToDate(cursor.isNull(dateModifiedIndex) ? null : Long.valueOf(cursor.getLong(dateModifiedIndex)));
                        Date lastSynced = ThemeDaoImpl.this.converters.longToDate(cursor.isNull(lastSyncedIndex) ? null : Long.valueOf(cursor.getLong(lastSyncedIndex)));
                        List<String> keywords = ThemeDaoImpl.this.converters.stringListFromJson(cursor.isNull(keywordsIndex) ? null : cursor.getString(keywordsIndex));
                        List<String> languages = ThemeDaoImpl.this.converters.stringListFromJson(cursor.isNull(languagesIndex) ? null : cursor.getString(languagesIndex));
                        // Metadata is rebuilt only when at least one colour column is not NULL; a
                        // Metadata whose three colours were all null is written as three NULLs and
                        // so reads back as null.
                        Metadata metadata = cursor.isNull(bgColorIndex) && cursor.isNull(textColorIndex) && cursor.isNull(textBgColorIndex) ? null : new Metadata(cursor.isNull(bgColorIndex) ? null : cursor.getString(bgColorIndex), cursor.isNull(textColorIndex) ? null : cursor.getString(textColorIndex), cursor.isNull(textBgColorIndex) ? null : cursor.getString(textBgColorIndex));
                        Thumbnail thumbnail = null;
                        // Example: a theme saved with a null horizontal and a vertical of type
                        // "image" with url "u" has columns 18 and 19 NULL and 20 and 21 set, so it
                        // reads back as a Thumbnail with a null horizontal and that vertical; a
                        // theme with all four columns NULL gets no Thumbnail.
                        if (!cursor.isNull(horizontalTypeIndex) || !cursor.isNull(horizontalUrlIndex) || !cursor.isNull(verticalTypeIndex) || !cursor.isNull(verticalUrlIndex)) {
                            // Each orientation is rebuilt only when its type or url column is
                            // non-NULL; otherwise that side of the Thumbnail is null.
                            ResourceType horizontal = cursor.isNull(horizontalTypeIndex) && cursor.isNull(horizontalUrlIndex) ? null : new ResourceType(cursor.isNull(horizontalTypeIndex) ? null : cursor.getString(horizontalTypeIndex), cursor.isNull(horizontalUrlIndex) ? null : cursor.getString(horizontalUrlIndex));
                            ResourceType vertical = cursor.isNull(verticalTypeIndex) && cursor.isNull(verticalUrlIndex) ? null : new ResourceType(cursor.isNull(verticalTypeIndex) ? null : cursor.getString(verticalTypeIndex), cursor.isNull(verticalUrlIndex) ? null : cursor.getString(verticalUrlIndex));
                            thumbnail = new Thumbnail(horizontal, vertical);
                        }
                        theme = new Theme(id, availability, title, description, category, totalContent, interactive, displayPosition, active, metadata, thumbnail, dateCreated, dateModified, lastSynced, keywords, languages);
                    }
                    // A theme was built only if a row was found, so this is the one success path.
                    if (theme != null) {
                        return theme;
                    }
                    // When no row matches, the Single fails with this exception, whose message
                    // includes the query's SQL text, instead of emitting a value.
                    throw new androidx.room.EmptyResultSetException("Query returned empty result set: " + query.getSql());
                } finally {
                    // Closing in finally frees the cursor on both the success and the empty-result
                    // path.
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the acquired query once the callable object is finalized, not after each
                // run, so repeated subscriptions keep reusing the same bound query.
                query.release();
            }
        });
    }

    @Override
    public io.reactivex.Observable<List<Theme>> getAll() {
        // Takes no arguments; ascending display_position sets the order of the emitted list.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM theme_table ORDER BY display_position ASC", 0);
        // Because the observable watches theme_table, it runs the callable again and emits a new
        // list whenever a write changes that table, including the writes made by this class.
        return androidx.room.RxRoom.createObservable(this.database, false, new String[]{"theme_table"}, new Callable<List<Theme>>() {
            @Override
            public List<Theme> call() {
                Cursor cursor = androidx.room.util.DBUtil.query(ThemeDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "theme_id");
                    int availabilityIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "availability");
                    int titleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int descriptionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int categoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int totalContentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "total_content");
                    int interactiveIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_interactive");
                    int displayPositionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "display_position");
                    int activeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
                    int dateCreatedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date_created");
                    int dateModifiedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date_modified");
                    int lastSyncedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastSynced");
                    int keywordsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "keywords");
                    int languagesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "languages");
                    int bgColorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "meta_data_bgColor");
                    int textColorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "meta_data_textColor");
                    int textBgColorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "meta_data_textBgColor");
                    int horizontalTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail_horizontal_resourceType");
                    int horizontalUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail_horizontal_url");
                    int verticalTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail_vertical_resourceType");
                    int verticalUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail_vertical_url");
                    // Sized from the row count; an empty table yields an empty list, not an error,
                    // unlike getById.
                    List<Theme> themes = new ArrayList<>(cursor.getCount());
                    // Each row is decoded with the same rules as getById, so a theme reads back
                    // the same way from either method.
                    while (cursor.moveToNext()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String availability = cursor.isNull(availabilityIndex) ? null : cursor.getString(availabilityIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        List<String> category = ThemeDaoImpl.this.converters.stringListFromJson(cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex));
                        int totalContent = cursor.getInt(totalContentIndex);
                        boolean interactive = cursor.getInt(interactiveIndex) != 0;
                        int displayPosition = cursor.getInt(displayPositionIndex);
                        boolean active = cursor.getInt(activeIndex) != 0;
                        Date dateCreated = ThemeDaoImpl.this.converters.longToDate(cursor.isNull(dateCreatedIndex) ? null : Long.valueOf(cursor.getLong(dateCreatedIndex)));
                        Date dateModified = ThemeDaoImpl.this.converters.longToDate(cursor.isNull(dateModifiedIndex) ? null : Long.valueOf(cursor.getLong(dateModifiedIndex)));
                        Date lastSynced = ThemeDaoImpl.this.converters.longToDate(cursor.isNull(lastSyncedIndex) ? null : Long.valueOf(cursor.getLong(lastSyncedIndex)));
                        List<String> keywords = ThemeDaoImpl.this.converters.stringListFromJson(cursor.isNull(keywordsIndex) ? null : cursor.getString(keywordsIndex));
                        List<String> languages = ThemeDaoImpl.this.converters.stringListFromJson(cursor.isNull(languagesIndex) ? null : cursor.getString(languagesIndex));
                        Metadata metadata = (cursor.isNull(bgColorIndex) && cursor.isNull(textColorIndex) && cursor.isNull(textBgColorIndex)) ? null : new Metadata(cursor.isNull(bgColorIndex) ? null : cursor.getString(bgColorIndex), cursor.isNull(textColorIndex) ? null : cursor.getString(textColorIndex), cursor.isNull(textBgColorIndex) ? null : cursor.getString(textBgColorIndex));
                        Thumbnail thumbnail;
                        // All four thumbnail columns NULL means the theme had no thumbnail when it
                        // was written, so none is created here.
                        if (cursor.isNull(horizontalTypeIndex) && cursor.isNull(horizontalUrlIndex) && cursor.isNull(verticalTypeIndex) && cursor.isNull(verticalUrlIndex)) {
                            thumbnail = null;
                        } else {
                            ResourceType horizontal = (cursor.isNull(horizontalTypeIndex) && cursor.isNull(horizontalUrlIndex)) ? null : new ResourceType(cursor.isNull(horizontalTypeIndex) ? null : cursor.getString(horizontalTypeIndex), cursor.isNull(horizontalUrlIndex) ? null : cursor.getString(horizontalUrlIndex));
                            ResourceType vertical = (cursor.isNull(verticalTypeIndex) && cursor.isNull(verticalUrlIndex)) ? null : new ResourceType(cursor.isNull(verticalTypeIndex) ? null : cursor.getString(verticalTypeIndex), cursor.isNull(verticalUrlIndex) ? null : cursor.getString(verticalUrlIndex));
                            thumbnail = new Thumbnail(horizontal, vertical);
                        }
                        // Constructor arguments follow the same order as in getById, with metadata
                        // and thumbnail placed before the three dates.
                        themes.add(new Theme(id, availability, title, description, category, totalContent, interactive, displayPosition, active, metadata, thumbnail, dateCreated, dateModified, lastSynced, keywords, languages));
                    }
                    // List order matches the query's ORDER BY, so themes arrive sorted by
                    // display_position.
                    return themes;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Releases the shared query once the callable is finalized; every re-run before
                // then reuses it.
                query.release();
            }
        });
    }
}
