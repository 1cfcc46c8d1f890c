/*
 * Stores, deletes and reads UserActivity rows in user_activity_table through Room. The constructor
 * builds an INSERT OR IGNORE adapter that turns an id of 0 into NULL and an UPDATE OR ABORT
 * adapter keyed by id, and the blocking write methods run these inside a transaction on the shared
 * RoomDatabase. deleteByIds and getAll return RxJava types whose callables touch the database only
 * when subscribed, with getAll emitting the full table again whenever it is invalidated. Nullable
 * columns are bound and read with explicit NULL checks, and each row is mapped into the
 * eleven-argument UserActivity constructor in column order.
 */
package app.content.dao;

import android.database.Cursor;

import com.ralrorix.core.domain.model.UserActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserActivityDaoImpl extends UserActivityDao {
    /**
     * Database behind every method; it supplies transactions, compiled statements and the
     * invalidation signals that make getAll re-emit.
     */
    public final androidx.room.RoomDatabase __db;

    /**
     * Inserts each activity, skipping without an error any row that breaks a table constraint, and
     * turns an id of 0 into NULL.
     */
    public final androidx.room.EntityInsertionAdapter<UserActivity> __insertionAdapterOfUserActivity;

    /**
     * Rewrites all eleven columns of the row whose id equals the entity's id; a constraint
     * conflict aborts the statement with an exception.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<UserActivity> __updateAdapterOfUserActivity;

    public UserActivityDaoImpl(final androidx.room.RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserActivity = new androidx.room.EntityInsertionAdapter<UserActivity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores NULL instead of an id of 0, so an activity built with id 0
                // gets a key from SQLite when id is an integer primary key; any other id is
                // inserted as given and skipped on conflict.
                return "INSERT OR IGNORE INTO `user_activity_table` (`id`,`event`,`entity_id`,`entity_type`,`parent_id`,`parent_type`,`percentage_completed`,`stars_earned`,`duration`,`date_created`,`date_modified`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final UserActivity entity) {
                // getId is a primitive bound with no null branch; the value 0 is what reaches
                // nullif in the query above.
                statement.bindLong(1, entity.getId());
                if (entity.getEvent() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getEvent());
                }
                if (entity.getEntityId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getEntityId());
                }
                if (entity.getEntityType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getEntityType());
                }
                if (entity.getParentId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getParentId());
                }
                if (entity.getParentType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getParentType());
                }
                // Percentage, stars_earned and the two timestamps are nullable numbers: NULL when
                // absent, otherwise bound as integers.
                if (entity.getPercentageCompleted() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getPercentageCompleted());
                }
                // getMiroRix fills the stars_earned column; the update adapter and getAll use the
                // same pairing, so all three must change together.
                if (entity.getMiroRix() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.getMiroRix());
                }
                if (entity.getDuration() == null) {
                    statement.bindNull(9);
                } else {
                    // duration is a float widened to double for storage; getAll reads it back with
                    // getFloat, so the stored value returns as the same float.
                    statement.bindDouble(9, entity.getDuration());
                }
                if (entity.getCreatedAt() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.getCreatedAt());
                }
                if (entity.getUpdatedAt() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, entity.getUpdatedAt());
                }
            }
        };
        this.__updateAdapterOfUserActivity = new androidx.room.EntityDeletionOrUpdateAdapter<UserActivity>(__db) {
            @Override
            public String createQuery() {
                // Twelve placeholders: the eleven SET values in insert order, then the id used in
                // the WHERE clause.
                return "UPDATE OR ABORT `user_activity_table` SET `id` = ?,`event` = ?,`entity_id` = ?,`entity_type` = ?,`parent_id` = ?,`parent_type` = ?,`percentage_completed` = ?,`stars_earned` = ?,`duration` = ?,`date_created` = ?,`date_modified` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final UserActivity entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getEvent() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getEvent());
                }
                if (entity.getEntityId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getEntityId());
                }
                if (entity.getEntityType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getEntityType());
                }
                if (entity.getParentId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getParentId());
                }
                if (entity.getParentType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getParentType());
                }
                if (entity.getPercentageCompleted() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getPercentageCompleted());
                }
                if (entity.getMiroRix() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.getMiroRix());
                }
                if (entity.getDuration() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindDouble(9, entity.getDuration());
                }
                if (entity.getCreatedAt() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.getCreatedAt());
                }
                if (entity.getUpdatedAt() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, entity.getUpdatedAt());
                }
                // Index 12 is the WHERE key from the same getId, so the row with the entity's id
                // is rewritten in place; an entity still holding id 0 updates no row inserted
                // here, since the insert never stores 0 as an id.
                statement.bindLong(12, entity.getId());
            }
        };
    }

    /**
     * Returns the row id SQLite assigned or kept, or -1 when the insert was ignored; for an item
     * built with id 0 this is how the caller learns its new id. The assert rejects calls made
     * while a suspending transaction is open on this thread.
     */
    @Override
    public long insertIgnore(final UserActivity item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            final long _result = this.__insertionAdapterOfUserActivity.insertAndReturnId(item);
            // Marked successful only after the insert returns; if it throws, endTransaction in
            // finally rolls the insert back.
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Inserts the batch in one transaction and returns ids in input order; for items with ids [0,
     * 0, 5] where 5 conflicts, the result is two newly assigned ids followed by -1.
     */
    @Override
    public List<Long> insertAllGetIds(final List<? extends UserActivity> items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            final List<Long> _result = this.__insertionAdapterOfUserActivity.insertAndReturnIdsList(items);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Updates the row whose id equals the item's; the changed-row count from handle is dropped, so
     * an item with no matching row passes without error.
     */
    @Override
    public void update(final UserActivity item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfUserActivity.handle(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * One transaction for the batch: an abort on any item throws before setTransactionSuccessful,
     * so every earlier update in the list rolls back as well.
     */
    @Override
    public void updateAll(final List<? extends UserActivity> items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfUserActivity.handleMultiple(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Any exception from the base method skips setTransactionSuccessful, so all writes it made
     * during this call roll back together.
     */
    @Override
    public void upsertAll(final List<? extends UserActivity> items) {
        // Runs the base implementation inside a single transaction.
        this.__db.beginTransaction();
        try {
            super.upsertAll(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Builds the IN list with one placeholder per id: for ids [3, 7, 9] the statement ends in
     * (?,?,?) with 3, 7 and 9 bound at indexes 1 to 3. A null id binds NULL, which matches no row
     * under IN.
     */
    @Override
    public io.reactivex.Single<Integer> deleteByIds(final List<Integer> ids) {
        // Emits the number of deleted rows.
        final Callable<Integer> _callable = new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The SQL is built inside call because the placeholder count depends on
                // ids.size(), and the list is read when the Single is subscribed, not when
                // deleteByIds is called.
                final StringBuilder _stringBuilder = new StringBuilder();
                _stringBuilder.append("DELETE FROM user_activity_table where id in (");
                final int _inputSize = ids.size();
                androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                final androidx.sqlite.db.SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
                int _argIndex = 1;
                for (Integer _item : ids) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, _item);
                    }
                    _argIndex++;
                }
                // Only the execution sits inside the transaction; compiling and binding happen
                // before it on the same thread.
                __db.beginTransaction();
                try {
                    // executeUpdateDelete returns the count of rows removed, which is boxed and
                    // becomes the Single's value.
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        };
        // Nothing runs until subscription, and each new subscription compiles and runs the delete
        // again.
        return new io.reactivex.internal.operators.single.SingleFromCallable<>(_callable);
    }

    /**
     * Emits the whole table as a list when subscribed and again after each invalidation of
     * user_activity_table; false runs each query outside a transaction.
     */
    @Override
    public io.reactivex.Observable<List<UserActivity>> getAll() {
        final String _sql = "SELECT * FROM user_activity_table";
        // The query takes no arguments, so the single statement can be reused by every re-run
        // without rebinding.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        return androidx.room.RxRoom.createObservable(this.__db, false, new String[] {"user_activity_table"}, new Callable<List<UserActivity>>() {
            @Override
            public List<UserActivity> call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfEvent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "event");
                    final int _cursorIndexOfEntityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
                    final int _cursorIndexOfEntityType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entity_type");
                    final int _cursorIndexOfParentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
                    final int _cursorIndexOfParentType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parent_type");
                    final int _cursorIndexOfPercentageCompleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "percentage_completed");
                    final int _cursorIndexOfMiroRix = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stars_earned");
                    final int _cursorIndexOfDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
                    final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
                    // getCount sizes the list to the number of rows before the loop, so each
                    // emission is a new list of exactly that size.
                    final List<UserActivity> _result = new ArrayList<UserActivity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final UserActivity _item;
                        final int _tmpId;
                        // id is read as a primitive int with no null check, matching the int
                        // passed first to the UserActivity constructor.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpEvent;
                        if (_cursor.isNull(_cursorIndexOfEvent)) {
                            _tmpEvent = null;
                        } else {
                            _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
                        }
                        final String _tmpEntityId;
                        if (_cursor.isNull(_cursorIndexOfEntityId)) {
                            _tmpEntityId = null;
                        } else {
                            _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
                        }
                        final String _tmpEntityType;
                        if (_cursor.isNull(_cursorIndexOfEntityType)) {
                            _tmpEntityType = null;
                        } else {
                            _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
                        }
                        final String _tmpParentId;
                        if (_cursor.isNull(_cursorIndexOfParentId)) {
                            _tmpParentId = null;
                        } else {
                            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                        }
                        final String _tmpParentType;
                        if (_cursor.isNull(_cursorIndexOfParentType)) {
                            _tmpParentType = null;
                        } else {
                            _tmpParentType = _cursor.getString(_cursorIndexOfParentType);
                        }
                        // Nullable integer columns become null Integer values rather than 0, so an
                        // unset percentage or star count stays distinct from zero.
                        final Integer _tmpPercentageCompleted;
                        if (_cursor.isNull(_cursorIndexOfPercentageCompleted)) {
                            _tmpPercentageCompleted = null;
                        } else {
                            _tmpPercentageCompleted = _cursor.getInt(_cursorIndexOfPercentageCompleted);
                        }
                        final Integer _tmpMiroRix;
                        if (_cursor.isNull(_cursorIndexOfMiroRix)) {
                            _tmpMiroRix = null;
                        } else {
                            _tmpMiroRix = _cursor.getInt(_cursorIndexOfMiroRix);
                        }
                        final Float _tmpDuration;
                        if (_cursor.isNull(_cursorIndexOfDuration)) {
                            _tmpDuration = null;
                        } else {
                            _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
                        }
                        // Timestamps are read as nullable Long, keeping a missing date_created or
                        // date_modified as null instead of 0.
                        final Long _tmpCreatedAt;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null;
                        } else {
                            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        final Long _tmpUpdatedAt;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmpUpdatedAt = null;
                        } else {
                            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        }
                        // Argument order must match the UserActivity constructor; the stars_earned
                        // value goes in eighth place as _tmpMiroRix.
                        _item = new UserActivity(_tmpId,_tmpEvent,_tmpEntityId,_tmpEntityType,_tmpParentId,_tmpParentType,_tmpPercentageCompleted,_tmpMiroRix,_tmpDuration,_tmpCreatedAt,_tmpUpdatedAt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor closes here; the shared statement stays open for later
                    // emissions until finalize releases it.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Runs when this callable is garbage-collected, which is the earliest point where
                // no re-emission can still need the statement.
                _statement.release();
            }
        });
    }
}
