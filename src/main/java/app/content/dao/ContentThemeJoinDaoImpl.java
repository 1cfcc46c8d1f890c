/*
 * Stores links between content rows and themes in content_theme_join, and streams back the content
 * linked to one theme. The constructor builds two shared statements: an INSERT OR IGNORE adapter
 * and an UPDATE adapter keyed on the content_id/theme_id pair. Each public write wraps its adapter
 * call in a transaction that is marked successful only after the call returns. insert combines the
 * two by trying the ignoring insert and falling back to update when the pair already exists, all
 * inside one outer transaction. getContentsByTheme joins content_table and returns an RxJava
 * Observable that re-runs the query whenever either table changes, building each Content through
 * the shared TypeConverters.
 */
package app.content.dao;

import android.database.Cursor;

import com.ralrorix.core.domain.model.Content;
import com.ralrorix.core.domain.model.ContentThemeJoin;
import com.ralrorix.core.domain.model.ResourceType;

import app.data.TypeConverters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Maps rows of the content_theme_join table, whose content_id and theme_id pair identifies a row.
 */
public final class ContentThemeJoinDaoImpl extends ContentThemeJoinDao {
    /**
     * Every write opens its transaction on this database and every query runs against it; both
     * adapters are bound to it in the constructor.
     */
    public final androidx.room.RoomDatabase __db;
    /**
     * Shared INSERT OR IGNORE statement used by insertIgnore and insertAllGetIds; its -1 result
     * for an existing pair drives the fallback in insert.
     */
    public final androidx.room.EntityInsertionAdapter<ContentThemeJoin> __insertionAdapterOfContentThemeJoin;
    /**
     * Shared UPDATE statement keyed on the content_id/theme_id pair, used by update, updateAll and
     * the update half of insert.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<ContentThemeJoin> __updateAdapterOfContentThemeJoin;
    /**
     * One converter instance per DAO, used only when reading rows to turn date longs and JSON text
     * columns into Content fields.
     */
    public final TypeConverters __typeConverters = new TypeConverters();
    
    /**
     * Only stores the database and builds the adapters; no SQL runs until one of the methods is
     * called.
     */
    public ContentThemeJoinDaoImpl(final androidx.room.RoomDatabase __db) {
        this.__db = __db;
        // The adapter reuses its statement across calls, so bind sets both placeholders every
        // time, binding NULL for a null id rather than leaving an earlier value in place.
        this.__insertionAdapterOfContentThemeJoin = new androidx.room.EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE skips a pair that already exists instead of failing.
                return "INSERT OR IGNORE INTO `content_theme_join` (`content_id`,`theme_id`) VALUES (?,?)";
            }
            
            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement stmt, final Object object) {
                // The adapter is untyped, so the row arrives as Object and is cast here; an object
                // of any other type throws ClassCastException.
                final ContentThemeJoin value = (ContentThemeJoin) object;
                if (value.getContentId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getContentId());
                }
                if (value.getThemeId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getThemeId());
                }
            }
        };
        new AtomicBoolean(false);
        // handle and handleMultiple return how many rows matched, and every caller here drops that
        // count, so an update that matches nothing finishes without error.
        this.__updateAdapterOfContentThemeJoin = new androidx.room.EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                // The pair is used both as the new values and as the WHERE key, so parameters 1
                // and 2 repeat as 3 and 4.
                return "UPDATE OR ABORT `content_theme_join` SET `content_id` = ?,`theme_id` = ? WHERE `content_id` = ? AND `theme_id` = ?";
            }
            
            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement stmt, final Object object) {
                // The SET pair equals the WHERE pair, so a matched row keeps the same content_id
                // and theme_id; a pair with a null part never matches, because NULL = NULL is not
                // true in SQL.
                final ContentThemeJoin value = (ContentThemeJoin) object;
                if (value.getContentId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getContentId());
                }
                if (value.getThemeId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getThemeId());
                }
                // Parameters 3 and 4 must hold the same pair as 1 and 2 so that the WHERE clause
                // finds the row being written.
                if (value.getContentId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getContentId());
                }
                if (value.getThemeId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getThemeId());
                }
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }
    
    @Override
    public long insertIgnore(final ContentThemeJoin join) {
        final ContentThemeJoin value = (ContentThemeJoin) join;
        // Throws if the thread is inside a suspending (coroutine) Room transaction, which this
        // blocking call cannot join.
        this.__db.assertNotSuspendingTransaction();
        // Called inside another transaction, this one nests in it and takes effect only when the
        // outer one commits; a throw from the adapter rolls back.
        this.__db.beginTransaction();
        long r;
        try {
            // Gives the new rowid, or -1 when OR IGNORE skipped a pair that already exists; the
            // transaction is marked successful in both cases.
            r = ContentThemeJoinDaoImpl.this.__insertionAdapterOfContentThemeJoin.insertAndReturnId(value);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
        return r;
    }
    
    @Override
    public List<Long> insertAllGetIds(final List<? extends ContentThemeJoin> joins) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        List<Long> r;
        try {
            // Ids come back in list order, one per element, with -1 for each skipped pair; an
            // empty list gives an empty result, and one shared transaction means a failure
            // part-way writes none of them.
            r = ContentThemeJoinDaoImpl.this.__insertionAdapterOfContentThemeJoin.insertAndReturnIdsList(joins);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
        return r;
    }
    
    @Override
    public void update(final ContentThemeJoin join) {
        final ContentThemeJoin value = (ContentThemeJoin) join;
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // A join whose pair is not in the table matches no row, and the call still completes
            // normally.
            ContentThemeJoinDaoImpl.this.__updateAdapterOfContentThemeJoin.handle(value);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }
    
    @Override
    public void insert(final ContentThemeJoin join) {
        final ContentThemeJoin value = (ContentThemeJoin) join;
        // Opens the outer transaction that the nested ones in insertIgnore and update join, so the
        // insert attempt and its fallback commit or roll back together; the suspending-transaction
        // check is made inside those two calls.
        this.__db.beginTransaction();
        try {
            // -1 marks an ignored insert of an existing pair, which then goes through the update
            // path.
            if (this.insertIgnore(value) == -1L) {
                // An ignored insert means this exact content_id/theme_id pair is already stored,
                // so the update targets that same row.
                this.update(value);
            }
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }
    
    @Override
    public void updateAll(final List<? extends ContentThemeJoin> joins) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Runs the UPDATE once per element in list order within this one transaction; an
            // exception on any element also rolls back the earlier ones.
            ContentThemeJoinDaoImpl.this.__updateAdapterOfContentThemeJoin.handleMultiple(joins);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }
    
    @Override
    public void upsertAll(final List<? extends ContentThemeJoin> joins) {
        this.__db.beginTransaction();
        try {
            // The inherited batch logic runs inside one beginTransaction()/endTransaction() pair, so the whole list is written
            // together.
            super.upsertAll(joins);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }
    
    @Override
    public io.reactivex.Observable<List<Content>> getContentsByTheme(final String themeId) {
        // The join returns each content row once for every matching join row, so the result
        // follows the links stored for this theme.
        final String _sql = "SELECT * FROM content_table INNER JOIN content_theme_join ON content_table.content_id = content_theme_join.content_id WHERE content_theme_join.theme_id = ?";
        // acquire takes a pooled statement with one argument slot; it is bound once here and
        // reused on every re-run of call, so the theme cannot change for this stream.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        // A null themeId is bound in the other branch; in SQL, comparing with NULL matches no row,
        // so the list is empty.
        if (themeId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, themeId);
        }
        // Both tables are listed so that the query reruns when either content or links change.
        return androidx.room.RxRoom.createObservable(this.__db, false, new String[] { "content_table", "content_theme_join" }, new Callable<List<Content>>() {
            // Hands the pooled statement back once the callable is garbage-collected, since every
            // emission before that reuses it.
            public void finalize() {
                _statement.release();
            }
            
            @Override
            public List<Content> call() throws Exception {
                // call runs for the first emission and again after each change to either table, on
                // Room's query executor; false means the cursor is not copied first, and null
                // means no cancellation signal.
                final Cursor _cursor = androidx.room.util.DBUtil.query(ContentThemeJoinDaoImpl.this.__db, _statement, false, null);
                try {
                    // content_id is in both joined tables, so the name is looked up twice; both
                    // lookups may resolve to the same column.
                    final int _cursorIndexOfContentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
                    // getColumnIndexOrThrow throws if a column is missing from the result, so a
                    // renamed column fails on the first emission instead of reading wrong data.
                    final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfSubType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
                    final int _cursorIndexOfAvailability = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
                    final int _cursorIndexOfDisplayPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "displayPosition");
                    final int _cursorIndexOfAge = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "age");
                    final int _cursorIndexOfLanguage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfDateModified = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
                    final int _cursorIndexOfDateCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
                    final int _cursorIndexOfIsActive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
                    final int _cursorIndexOfDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "play_duration");
                    final int _cursorIndexOfIsInteractive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_interactive");
                    final int _cursorIndexOfTranslatedContentIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "translated_content_ids");
                    final int _cursorIndexOfDynamicLink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dynamic_link");
                    final int _cursorIndexOfIsWatched = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_watched");
                    // The thumbnail is stored flattened into the thumbnail_resourceType and
                    // thumbnail_url columns and rebuilt below as one ResourceType.
                    final int _cursorIndexOfType_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_resourceType");
                    final int _cursorIndexOfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
                    final int _cursorIndexOfContentId_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
                    // Sized to the row count; a theme with no links gives an empty list, never
                    // null.
                    final List<Content> _result = new ArrayList<Content>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ResourceType _tmpThumbnailResource;
                        // A thumbnail object is built only if its type or its url column is
                        // non-null; otherwise it stays null.
                        if (_cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpThumbnailResource = null;
                        } else {
                            final String _tmpType;
                            if (_cursor.isNull(_cursorIndexOfType_1)) {
                                _tmpType = null;
                            } else {
                                _tmpType = _cursor.getString(_cursorIndexOfType_1);
                            }
                            final String _tmpUrl;
                            if (_cursor.isNull(_cursorIndexOfUrl)) {
                                _tmpUrl = null;
                            } else {
                                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                            }
                            // Reached when at least one of the two columns is non-null; for
                            // example, a url with a NULL type gives a ResourceType whose type is
                            // null.
                            _tmpThumbnailResource = new ResourceType(_tmpType, _tmpUrl);
                        }
                        // Each row gets a new Content filled through setters; the thumbnail built
                        // above is attached last.
                        final Content _item = new Content();
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfContentId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfContentId);
                        }
                        _item.setId(_tmpId);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        _item.setTitle(_tmpTitle);
                        final String _tmpType_1;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType_1 = null;
                        } else {
                            _tmpType_1 = _cursor.getString(_cursorIndexOfType);
                        }
                        _item.setType(_tmpType_1);
                        final String _tmpSubType;
                        if (_cursor.isNull(_cursorIndexOfSubType)) {
                            _tmpSubType = null;
                        } else {
                            _tmpSubType = _cursor.getString(_cursorIndexOfSubType);
                        }
                        _item.setSubType(_tmpSubType);
                        final String _tmpAvailability;
                        if (_cursor.isNull(_cursorIndexOfAvailability)) {
                            _tmpAvailability = null;
                        } else {
                            _tmpAvailability = _cursor.getString(_cursorIndexOfAvailability);
                        }
                        _item.setAvailability(_tmpAvailability);
                        // Numeric and boolean columns are read without null checks; booleans are
                        // true for any non-zero value.
                        _item.setDisplayPosition(_cursor.getLong(_cursorIndexOfDisplayPosition));
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfAge)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfAge);
                        }
                        // The age column holds JSON text that the converter turns into a list of
                        // doubles; null text goes to the converter unchanged.
                        _item.setAge(ContentThemeJoinDaoImpl.this.__typeConverters.doubleListFromJson(_tmp));
                        final String _tmpLanguage;
                        if (_cursor.isNull(_cursorIndexOfLanguage)) {
                            _tmpLanguage = null;
                        } else {
                            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                        }
                        _item.setLanguage(_tmpLanguage);
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        _item.setDescription(_tmpDescription);
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfDateModified)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfDateModified);
                        }
                        // A NULL column gives a null Long, which goes to longToDate as is, so the
                        // converter decides what a missing date becomes.
                        final Date _tmpDateModified = ContentThemeJoinDaoImpl.this.__typeConverters.longToDate(_tmp_1);
                        _item.setDateModified(_tmpDateModified);
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfDateCreated)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfDateCreated);
                        }
                        final Date _tmpDateCreated = ContentThemeJoinDaoImpl.this.__typeConverters.longToDate(_tmp_2);
                        _item.setDateCreated(_tmpDateCreated);
                        _item.setActive(_cursor.getInt(_cursorIndexOfIsActive) != 0);
                        _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
                        final boolean _tmpIsInteractive = _cursor.getInt(_cursorIndexOfIsInteractive) != 0;
                        _item.setInteractive(_tmpIsInteractive);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfTranslatedContentIds)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfTranslatedContentIds);
                        }
                        // translated_content_ids is likewise JSON text decoded by the converter.
                        _item.setTranslatedContentIds(ContentThemeJoinDaoImpl.this.__typeConverters.translationListFromJson(_tmp_3));
                        final String _tmpDynamicLink;
                        if (_cursor.isNull(_cursorIndexOfDynamicLink)) {
                            _tmpDynamicLink = null;
                        } else {
                            _tmpDynamicLink = _cursor.getString(_cursorIndexOfDynamicLink);
                        }
                        _item.setDynamicLink(_tmpDynamicLink);
                        _item.setWatched(_cursor.getInt(_cursorIndexOfIsWatched) != 0);
                        final String _tmpId_1;
                        if (_cursor.isNull(_cursorIndexOfContentId_1)) {
                            _tmpId_1 = null;
                        } else {
                            _tmpId_1 = _cursor.getString(_cursorIndexOfContentId_1);
                        }
                        // This second id read overwrites the one set earlier from the other
                        // content_id lookup.
                        _item.setId(_tmpId_1);
                        _item.setThumbnailResource(_tmpThumbnailResource);
                        _result.add(_item);
                    }
                    // Each emission returns a new list of new Content objects; nothing is shared
                    // between emissions.
                    return _result;
                }
                finally {
                    // Closed whether mapping succeeds or throws, while the pooled statement stays
                    // bound for the next run.
                    _cursor.close();
                }
            }
        });
    }
}
