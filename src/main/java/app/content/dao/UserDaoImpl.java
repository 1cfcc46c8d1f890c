/*
 * Persists User objects in user_table. On write, TypeConverters turns dates into numbers and the
 * shipping address into JSON text, and reverses both on read. The constructor builds an
 * insert-or-ignore adapter, an update adapter keyed by id and four shared statements; each write
 * acquires one, runs it inside a transaction and releases it. saveUser and insertIfAbsent nest
 * their calls inside one outer transaction, so all of it commits or none does. findUser re-reads
 * the first row whenever the table changes, while getUserSingle reads it once.
 */
package app.content.dao;

import android.database.Cursor;

import com.ralrorix.core.domain.model.User;
import com.ralrorix.core.domain.model.paymentVerify.ShippingDetails;

import app.data.TypeConverters;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Room-style access to the user table, which is used as a single-row store.
 */
public final class UserDaoImpl extends UserDao {
    /**
     * Converts dates to longs and the shipping address to JSON text for storage.
     */
    public final TypeConverters converters = new TypeConverters();
    /**
     * Every adapter and statement is built on this instance, and every transaction below begins
     * and ends on it.
     */
    public final androidx.room.RoomDatabase database;
    /**
     * Shared by deleteAll and getCount, which both run this DELETE and pair each acquire with a
     * release.
     */
    public final androidx.room.SharedSQLiteStatement deleteAllStatement;
    /**
     * Used by update and updateAll.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<User> updateAdapter;
    /**
     * Used by insertIgnore and insertAllGetIds, and through insertIgnore by saveUser and
     * insertIfAbsent.
     */
    public final androidx.room.EntityInsertionAdapter<User> insertAdapter;
    /**
     * Backs updateShippingDetails.
     */
    public final androidx.room.SharedSQLiteStatement updateAddressStatement;
    /**
     * Backs updateEmail.
     */
    public final androidx.room.SharedSQLiteStatement updateEmailStatement;
    /**
     * Backs updateMobile.
     */
    public final androidx.room.SharedSQLiteStatement updateNameStatement;

    /**
     * Only builds the helpers; no SQL runs until one of the methods below is called.
     */
    public UserDaoImpl(final androidx.room.RoomDatabase database) {
        this.database = database;
        // Insert that ignores a duplicate id and reports -1 for it.
        this.insertAdapter = new androidx.room.EntityInsertionAdapter<User>(database) {
            @Override
            public String createQuery() {
                // Lists eight columns in this order. The bind method below fills slots 1 to 8 to
                // match, with isAnonymous last.
                return "INSERT OR IGNORE INTO `user_table` (`id`,`date_created`,`date_modified`,`phone`,`email`,`name`,`address`,`isAnonymous`) VALUES (?,?,?,?,?,?,?,?)";
            }

            // Room calls this for each user, just before the INSERT runs.
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, User value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getId());
                }
                // A null date becomes a null long, which then binds SQL NULL.
                Long _tmp = converters.dateToLong(value.getDateCreated());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    // dateToLong gives the number stored for the created date, and findUser and
                    // getUserSingle turn it back with longToDate. Both directions must therefore
                    // use the same converter pair.
                    statement.bindLong(2, _tmp.longValue());
                }
                Long _tmp2 = converters.dateToLong(value.getDateModified());
                if (_tmp2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp2.longValue());
                }
                if (value.getPhone() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getPhone());
                }
                if (value.getEmail() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getEmail());
                }
                if (value.getName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getName());
                }
                // The address is stored as one JSON text column; a null converted value binds
                // NULL.
                String _tmp3 = converters.shippingDetailsToJson(value.getAddress());
                if (_tmp3 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp3);
                }
                // The anonymous flag is never null and is always stored as 1 or 0.
                statement.bindLong(8, value.isAnonymous() ? 1 : 0);
            }
        };
        new AtomicBoolean(false);
        // Update keyed by id; the ninth placeholder repeats the id for the WHERE clause.
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<User>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `user_table` SET `id` = ?,`date_created` = ?,`date_modified` = ?,`phone` = ?,`email` = ?,`name` = ?,`address` = ?,`isAnonymous` = ? WHERE `id` = ?";
            }

            // Slots 1 to 8 mirror the insert binding, so a field written by either path lands in
            // the same column.
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, User value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getId());
                }
                Long _tmp = converters.dateToLong(value.getDateCreated());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _tmp.longValue());
                }
                Long _tmp2 = converters.dateToLong(value.getDateModified());
                if (_tmp2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp2.longValue());
                }
                if (value.getPhone() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getPhone());
                }
                if (value.getEmail() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getEmail());
                }
                if (value.getName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getName());
                }
                String _tmp3 = converters.shippingDetailsToJson(value.getAddress());
                if (_tmp3 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp3);
                }
                statement.bindLong(8, value.isAnonymous() ? 1 : 0);
                // Binds the match key; with a null id the update changes no row.
                if (value.getId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getId());
                }
            }
        };
        this.updateEmailStatement = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Targets only the first row the subquery returns, which fits a table holding one
                // user.
                return "UPDATE user_table SET email=? WHERE id = (SELECT id FROM user_table LIMIT 1)";
            }
        };
        // Like the email update, this writes only to the row the subquery selects. On an empty
        // table the subquery yields NULL, and id = NULL matches no row, so nothing changes and no
        // error is raised.
        this.updateNameStatement = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE user_table SET name=? WHERE id = (SELECT id FROM user_table LIMIT 1)";
            }
        };
        this.updateAddressStatement = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so every row gets the new address.
                return "UPDATE user_table SET address =?";
            }
        };
        // A DELETE with no WHERE clause, run by both deleteAll and getCount.
        this.deleteAllStatement = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM user_table";
            }
        };
    }

    /**
     * When saveUser or insertIfAbsent calls this, the transaction begun here nests inside theirs.
     * It commits only when the outer transaction does.
     */
    @Override
    public long insertIgnore(User entity) {
        long _result;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the row id or -1 when the id already existed.
            _result = insertAdapter.insertAndReturnId(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return _result;
    }

    /**
     * Inserts all users in one transaction and returns their row ids in list order, with -1 for
     * each user skipped. For two users where the first one's id is already stored, the result is
     * [-1, newId]. An empty list returns an empty list.
     */
    @Override
    public List<Long> insertAllGetIds(List<? extends User> entities) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            List<Long> _result = this.insertAdapter.insertAndReturnIdsList(entities);
            this.database.setTransactionSuccessful();
            // The return value is fixed here, but the finally block still ends the transaction
            // before the caller receives the list.
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Runs the update adapter, so only an existing row with the same id changes.
     */
    @Override
    public void update(User entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle's count of changed rows is dropped, so a user with no stored row passes
            // without error.
            this.updateAdapter.handle(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * All updates share one transaction. If one aborts, the earlier updates in the same list are
     * rolled back as well.
     */
    @Override
    public void updateAll(List<? extends User> entities) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(entities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    // Inserts the user, falling back to an update when the row already exists.
    @Override
    public void insertIfAbsent(User entity) {
        // One outer transaction keeps the insert attempt and its fallback atomic.
        this.database.beginTransaction();
        try {
            // -1 means the id already exists, so the row is updated instead.
            if (insertIgnore(entity) == -1L) {
                insert(entity);
            }
            // Reached only when neither call threw. A throw from insert skips this line and also
            // rolls back the insert attempt made just before it.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Removes every user row in one transaction. The count from executeUpdateDelete is not used
     * here.
     */
    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is acquired outside the transaction and released in finally for
        // reuse.
        androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(_stmt);
        }
    }

    // Clears the user table and emits the number of deleted rows.
    @Override
    public io.reactivex.Single<Integer> getCount() {
        // Runs lazily on each subscription, so every subscribe deletes again.
        return new io.reactivex.internal.operators.single.SingleFromCallable<>(new Callable<Integer>() {
            // Each subscription runs the delete once. With one stored user, the first subscription
            // emits 1 and leaves the table empty; a second subscription then emits 0.
            @Override
            public Integer call() {
                Integer _result;
                // Takes the same shared DELETE that deleteAll uses and returns it in the finally
                // block, even when the delete throws.
                androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
                    // The executed statement's count is the number of removed rows.
                    _result = Integer.valueOf(_stmt.executeUpdateDelete());
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    deleteAllStatement.release(_stmt);
                }
            }
        });
    }

    @Override
    public void saveUser(User user) {
        // Delete and re-insert share one transaction, so readers never see the table empty.
        this.database.beginTransaction();
        try {
            // A null user throws here, inside the try block. The transaction then ends without
            // commit before any row is touched.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user, "user");
            // Clearing first keeps the table at a single user.
            deleteAll();
            if (insertIgnore(user) == -1) {
                insert(user);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public io.reactivex.Observable<User> findUser() {
        // Takes no parameters, so the argument count is 0. The pooled query is kept for every
        // re-run until finalize releases it.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM user_table LIMIT 1", 0);
        // Observes the user table, so the query runs again whenever that table changes.
        return androidx.room.RxRoom.createObservable(this.database, false, new String[]{"user_table"}, new Callable() {
            @Override
            public User call() {
                // Stays null unless moveToFirst finds a row.
                User _result = null;
                Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    // Each lookup throws if its column is missing. A schema without any one of the
                    // eight columns therefore makes the read fail before a User is built.
                    int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfDateCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
                    int _cursorIndexOfDateModified = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
                    int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    int _cursorIndexOfIsAnonymous = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isAnonymous");
                    // An empty table leaves the result null instead of raising an error.
                    if (_cursor.moveToFirst()) {
                        // Built with the no-argument constructor, then filled column by column
                        // through setters, covering all eight columns.
                        User _tmp = new User();
                        String _tmpId = null;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmp.setId(null);
                        } else {
                            _tmp.setId(_cursor.getString(_cursorIndexOfId));
                        }
                        // A NULL date column reaches longToDate as null rather than as 0, so the
                        // converter receives an absent date as a different input from the epoch.
                        Long _tmp2 = null;
                        if (_cursor.isNull(_cursorIndexOfDateCreated)) {
                            _tmp2 = null;
                        } else {
                            _tmp2 = Long.valueOf(_cursor.getLong(_cursorIndexOfDateCreated));
                        }
                        _tmp.setDateCreated(converters.longToDate(_tmp2));
                        Long _tmp3 = null;
                        if (_cursor.isNull(_cursorIndexOfDateModified)) {
                            _tmp3 = null;
                        } else {
                            _tmp3 = Long.valueOf(_cursor.getLong(_cursorIndexOfDateModified));
                        }
                        _tmp.setDateModified(converters.longToDate(_tmp3));
                        if (_cursor.isNull(_cursorIndexOfPhone)) {
                            _tmp.setPhone(null);
                        } else {
                            _tmp.setPhone(_cursor.getString(_cursorIndexOfPhone));
                        }
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _tmp.setEmail(null);
                        } else {
                            _tmp.setEmail(_cursor.getString(_cursorIndexOfEmail));
                        }
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmp.setName(null);
                        } else {
                            _tmp.setName(_cursor.getString(_cursorIndexOfName));
                        }
                        String _tmp4 = null;
                        if (!_cursor.isNull(_cursorIndexOfAddress)) {
                            // Reuses a local for the raw address text before JSON decoding.
                            _tmpId = _cursor.getString(_cursorIndexOfAddress);
                            _tmp4 = _tmpId;
                        }
                        // Decodes the text that shippingDetailsToJson wrote. A NULL column reaches
                        // the converter as null.
                        _tmp.setAddress(converters.shippingDetailsFromJson(_tmp4));
                        // The anonymous flag is read without a null check; a stored NULL reads as
                        // 0, which is false.
                        _tmp.setAnonymous(_cursor.getInt(_cursorIndexOfIsAnonymous) != 0);
                        _result = _tmp;
                    }
                    // Null when the table is empty, a User otherwise.
                    return _result;
                } finally {
                    // Closed on every path, including when a column lookup throws.
                    _cursor.close();
                }
            }

            // Returns the pooled query to Room only when the callable is garbage collected, so it
            // remains usable across every re-run until then.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Writes the email to the single row that the subquery picks. The value is bound before the
     * transaction starts, and the statement is released in the finally block whether or not the
     * update throws.
     */
    @Override
    public void updateEmail(final String email) {
        this.database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement _stmt = this.updateEmailStatement.acquire();
        // A null email binds NULL and clears the stored value.
        if (email == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, email);
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updateEmailStatement.release(_stmt);
        }
    }

    // Updates the stored user's name column.
    @Override
    public void updateMobile(final String mobile) {
        this.database.assertNotSuspendingTransaction();
        // As with updateEmail, the subquery picks at most one row, and on an empty table no row
        // changes.
        androidx.sqlite.db.SupportSQLiteStatement _stmt = this.updateNameStatement.acquire();
        // The parameter is written to the name column, not to the phone column.
        if (mobile == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, mobile);
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updateNameStatement.release(_stmt);
        }
    }

    /**
     * Encodes the address with the same shippingDetailsToJson that the insert and update adapters
     * use, so findUser and getUserSingle can decode it with shippingDetailsFromJson. The row-wide
     * UPDATE then runs in its own transaction.
     */
    @Override
    public void updateShippingDetails(ShippingDetails shippingDetails) {
        this.database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement _stmt = this.updateAddressStatement.acquire();
        // A null converted address clears the column on every row.
        String _tmp = this.converters.shippingDetailsToJson(shippingDetails);
        if (_tmp == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, _tmp);
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updateAddressStatement.release(_stmt);
        }
    }

    @Override
    public io.reactivex.Single<User> getUserSingle() {
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM user_table LIMIT 1", 0);
        // Single-shot read that fails when no user is stored, unlike the observed lookup above.
        return androidx.room.RxRoom.createSingle(new Callable() {
            @Override
            public User call() {
                User _result = null;
                // Runs when the Single is subscribed to. Unlike findUser, nothing re-runs it when
                // the table changes.
                Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfDateCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
                    int _cursorIndexOfDateModified = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
                    int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    int _cursorIndexOfIsAnonymous = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isAnonymous");
                    // Only the first cursor row is read, and the LIMIT 1 query returns no more
                    // than that.
                    if (_cursor.moveToFirst()) {
                        String _tmpId;
                        User _tmp = new User();
                        String _tmpId2 = null;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _tmp.setId(_tmpId);
                        Long _tmp2 = null;
                        if (_cursor.isNull(_cursorIndexOfDateCreated)) {
                            _tmp2 = null;
                        } else {
                            _tmp2 = Long.valueOf(_cursor.getLong(_cursorIndexOfDateCreated));
                        }
                        _tmp.setDateCreated(converters.longToDate(_tmp2));
                        Long _tmp3 = null;
                        if (_cursor.isNull(_cursorIndexOfDateModified)) {
                            _tmp3 = null;
                        } else {
                            _tmp3 = Long.valueOf(_cursor.getLong(_cursorIndexOfDateModified));
                        }
                        _tmp.setDateModified(converters.longToDate(_tmp3));
                        String _tmp4 = null;
                        if (_cursor.isNull(_cursorIndexOfPhone)) {
                            _tmp4 = null;
                        } else {
                            _tmp4 = _cursor.getString(_cursorIndexOfPhone);
                        }
                        _tmp.setPhone(_tmp4);
                        String _tmp5 = null;
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _tmp5 = null;
                        } else {
                            _tmp5 = _cursor.getString(_cursorIndexOfEmail);
                        }
                        _tmp.setEmail(_tmp5);
                        String _tmp6 = null;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmp6 = null;
                        } else {
                            _tmp6 = _cursor.getString(_cursorIndexOfName);
                        }
                        _tmp.setName(_tmp6);
                        // Address text stays null when the column is NULL before decoding.
                        if (!_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpId2 = _cursor.getString(_cursorIndexOfAddress);
                        }
                        _tmp.setAddress(converters.shippingDetailsFromJson(_tmpId2));
                        _tmp.setAnonymous(_cursor.getInt(_cursorIndexOfIsAnonymous) != 0);
                        _result = _tmp;
                    }
                    // A found user is returned here. Only an empty table reaches the throw below,
                    // whose message carries the SQL text of the query.
                    if (_result != null) {
                        return _result;
                    }
                    // An empty table surfaces as an error in the single stream.
                    throw new androidx.room.EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                } finally {
                    // Closed on both the return path and the throw path.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Releases the pooled query once the callable is garbage collected.
                _statement.release();
            }
        });
    }
}
