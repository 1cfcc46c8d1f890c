/*
 * Room data-access code for payment_table: it binds RazorPayPaymentData fields to SQL parameters
 * for inserts and updates, clears the table with a shared DELETE statement, and reads a row back
 * as an RxJava Single. The constructor builds the three adapters once against the given database.
 * Every write method wraps its adapter call in a transaction that commits only when
 * setTransactionSuccessful runs before endTransaction. saveRazorPayPayment calls deleteAll and
 * insertIgnore inside its own outer transaction, so their transactions nest and nothing commits
 * until the outer one succeeds.
 */
package app.content.dao;

import android.database.Cursor;

import com.ralrorix.core.domain.model.payments.RazorPayPaymentData;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RazorPayPaymentDao extends RazorPayPaymentDataDao {
    public final androidx.room.RoomDatabase database;
    public final androidx.room.SharedSQLiteStatement deleteAdapter;
    public final androidx.room.EntityDeletionOrUpdateAdapter<RazorPayPaymentData> updateAdapter;
    public final androidx.room.EntityInsertionAdapter<RazorPayPaymentData> insertAdapter;

    public RazorPayPaymentDao(final androidx.room.RoomDatabase database) {
        this.database = database;
        // INSERT OR IGNORE turns a conflicting row into a no-op rather than an error, and
        // insertAndReturnId then reports -1 for it, which saveRazorPayPayment checks.
        this.insertAdapter = new androidx.room.EntityInsertionAdapter<RazorPayPaymentData>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `payment_table` (`paymentId`,`userId`,`childId`,`orderId`,`signature`,`isVerified`,`transactionId`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, RazorPayPaymentData value) {
                // Parameter indexes 1 to 7 follow the column order in the INSERT list, and each
                // null field binds SQL NULL instead of a string.
                if (value.getPaymentId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getPaymentId());
                }
                if (value.getUserId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getUserId());
                }
                if (value.getChildId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getChildId());
                }
                if (value.getOrderId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getOrderId());
                }
                if (value.getSignature() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getSignature());
                }
                // isVerified is stored as an integer: true binds 1, false binds 0 and null binds
                // NULL, so all three states survive a round trip through getLatest.
                Integer _value = null;
                if (value.isVerified() == null) {
                    _value = null;
                } else {
                    _value = value.isVerified().booleanValue() ? 1 : 0;
                }
                if (_value == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, (long) _value.intValue());
                }
                if (value.getTransactionId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getTransactionId());
                }
            }
        };
        new AtomicBoolean(false);
        // UPDATE OR ABORT makes a constraint conflict fail the statement, and the exception then
        // reaches the caller's transaction.
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<RazorPayPaymentData>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `payment_table` SET `paymentId` = ?,`userId` = ?,`childId` = ?,`orderId` = ?,`signature` = ?,`isVerified` = ?,`transactionId` = ? WHERE `paymentId` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, RazorPayPaymentData value) {
                if (value.getPaymentId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getPaymentId());
                }
                if (value.getUserId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getUserId());
                }
                if (value.getChildId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getChildId());
                }
                if (value.getOrderId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getOrderId());
                }
                if (value.getSignature() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getSignature());
                }
                Integer _value = null;
                if (value.isVerified() == null) {
                    _value = null;
                } else {
                    _value = value.isVerified().booleanValue() ? 1 : 0;
                }
                if (_value == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, (long) _value.intValue());
                }
                if (value.getTransactionId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getTransactionId());
                }
                // The row is located by its paymentId, bound again at index 8 after the seven SET
                // values. A null paymentId binds NULL here, and because NULL equals nothing in
                // SQL, such an entity updates no row.
                if (value.getPaymentId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getPaymentId());
                }
            }
        };
        new AtomicBoolean(false);
        // One DELETE statement reused across calls; deleteAll borrows it with acquire and hands it
        // back with release.
        this.deleteAdapter = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM payment_table";
            }
        };
    }

    /**
     * Returns the new rowid, or -1 when the OR IGNORE clause dropped the row.
     * assertNotSuspendingTransaction makes the call fail fast when it runs inside a suspending
     * Room transaction.
     */
    @Override
    public long insertIgnore(RazorPayPaymentData entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            long _result = this.insertAdapter.insertAndReturnId(entity);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The returned ids follow the input order, one per entity, with -1 for each entity the OR
     * IGNORE rule skipped. All rows share one transaction, so an exception rolls back the whole
     * batch.
     */
    @Override
    public List<Long> insertAllGetIds(List<? extends RazorPayPaymentData> entities) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            List<Long> _result = this.insertAdapter.insertAndReturnIdsList(entities);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * handle returns the number of changed rows, which is discarded here, so an entity with no
     * matching paymentId passes without error.
     */
    @Override
    public void update(RazorPayPaymentData entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Every entity is updated inside one transaction, so an abort on any of them rolls back the
     * updates already applied in this call.
     */
    @Override
    public void updateAll(List<? extends RazorPayPaymentData> entities) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(entities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    // Replaces the stored payment with the given one inside a single transaction.
    @Override
    public void saveRazorPayPayment(RazorPayPaymentData paymentResponse) {
        // The outer transaction makes the clear and the insert one unit: if the insert throws,
        // endTransaction rolls back the delete too and the previous row stays in place. This
        // method does not call assertNotSuspendingTransaction itself, but deleteAll and
        // insertIgnore do.
        this.database.beginTransaction();
        try {
            // The null check runs after beginTransaction, so a null argument throws inside the try
            // and finally ends the transaction without marking it successful.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentResponse, "paymentResponse");
            deleteAll();
            // A result of -1 means the OR IGNORE rule dropped the row, and the code then falls
            // back to insert with the same entity.
            if (insertIgnore(paymentResponse) == -1L) {
                insert(paymentResponse);
            }
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back to the shared pool even when the delete throws.
        androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteAdapter.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(_stmt);
        }
    }

    @Override
    public io.reactivex.Single<RazorPayPaymentData> getLatest() {
        // The query is taken from Room's pool once per getLatest call and released only in
        // finalize, so one query object serves every subscription to the returned Single.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM payment_table LIMIT 1", 0);
        // createSingle runs the Callable again on each subscription and emits either its result or
        // the exception it throws.
        return androidx.room.RxRoom.createSingle(new Callable<RazorPayPaymentData>() {
            @Override
            public RazorPayPaymentData call() {
                RazorPayPaymentData _result = null;
                Cursor _cursor = androidx.room.util.DBUtil.query(RazorPayPaymentDao.this.database, _statement, false, null);
                try {
                    // Columns are found by name. getColumnIndexOrThrow throws
                    // IllegalArgumentException when a column is absent, so a renamed column fails
                    // here instead of filling the wrong field.
                    int _cursorIndexOfPaymentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "paymentId");
                    int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    int _cursorIndexOfChildId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
                    int _cursorIndexOfOrderId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
                    int _cursorIndexOfSignature = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
                    int _cursorIndexOfIsVerified = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
                    int _cursorIndexOfTransactionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
                    // LIMIT 1 with no ORDER BY yields at most one row, and when several exist
                    // SQLite decides which one comes back.
                    if (_cursor.moveToFirst()) {
                        String _tmpPaymentId;
                        if (_cursor.isNull(_cursorIndexOfPaymentId)) {
                            _tmpPaymentId = null;
                        } else {
                            _tmpPaymentId = _cursor.getString(_cursorIndexOfPaymentId);
                        }
                        String _tmpUserId;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        }
                        String _tmpChildId;
                        if (_cursor.isNull(_cursorIndexOfChildId)) {
                            _tmpChildId = null;
                        } else {
                            _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
                        }
                        String _tmpOrderId;
                        if (_cursor.isNull(_cursorIndexOfOrderId)) {
                            _tmpOrderId = null;
                        } else {
                            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
                        }
                        String _tmpSignature;
                        if (_cursor.isNull(_cursorIndexOfSignature)) {
                            _tmpSignature = null;
                        } else {
                            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
                        }
                        Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsVerified)) {
                            _tmp = null;
                        } else {
                            _tmp = Integer.valueOf(_cursor.getInt(_cursorIndexOfIsVerified));
                        }
                        // Any non-zero stored value reads as true, for example 1 gives true and 0
                        // gives false, and NULL stays null.
                        Boolean _tmpIsVerified = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);
                        String _tmpTransactionId;
                        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                            _tmpTransactionId = null;
                        } else {
                            _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                        }
                        _result = new RazorPayPaymentData(_tmpPaymentId, _tmpUserId, _tmpChildId, _tmpOrderId, _tmpSignature, _tmpIsVerified, _tmpTransactionId);
                    }
                    if (_result != null) {
                        return _result;
                    }
                    // An empty table ends here: the Single emits EmptyResultSetException as an
                    // error, because an RxJava Single cannot emit null.
                    throw new androidx.room.EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                } finally {
                    // The cursor is closed in finally on both the success path and the exception
                    // path.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
