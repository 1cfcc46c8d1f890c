/*
 * Stores Subscription rows in subscription_table through Room and reads them back. The nested
 * product and its metadata are flattened into columns of the same row on write and rebuilt on
 * read. The constructor builds four statements once: an insert-or-ignore, an id-keyed update, a
 * delete of every row, and a status change of every row. Each write method runs one of them inside
 * its own transaction, and insert chains the insert and the update so that an existing row takes
 * the new values. The two read methods share one single-row query and mapping, rerun whenever
 * subscription_table changes; observe returns the result as LiveData and getActive as an RxJava
 * Observable.
 */
package app.content.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.ralrorix.core.domain.model.ProductMetadata;
import com.ralrorix.core.domain.model.Subscription;
import com.ralrorix.core.domain.model.SubscriptionProduct;

import app.data.TypeConverters;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Maps Subscription rows of subscription_table to statements and back; the product and its
 * metadata are stored flattened into product_* columns of the same row.
 */
public final class SubscriptionDaoImpl extends SubscriptionDao {
    /**
     * The database that every statement, transaction and query here uses; each adapter and shared
     * statement below is built on it.
     */
    public final androidx.room.RoomDatabase __db;
    /**
     * Used by update and updateAll, and through update by insert when the row already exists.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<Subscription> __updateAdapterOfSubscription;
    /**
     * Used by insertIgnore and insertAllGetIds, and through insertIgnore by insert.
     */
    public final androidx.room.EntityInsertionAdapter<Subscription> __insertionAdapterOfSubscription;
    /**
     * Shared statement that removes every row; clear and the callable behind getCount both acquire
     * it, so they run the same SQL.
     */
    public final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * Shared statement that changes the status column of every row; deleteAll is the only method
     * here that acquires it.
     */
    public final androidx.room.SharedSQLiteStatement __preparedStmtOfCancel;
    /**
     * Converts Date to Long and back for the expiry_date column; a null date is kept as a null
     * column.
     */
    public final TypeConverters __typeConverters = new TypeConverters();
    
    /**
     * Only creates the adapter and statement objects; no SQL runs until a method uses them.
     */
    public SubscriptionDaoImpl(final androidx.room.RoomDatabase __db) {
        this.__db = __db;
        // The placeholder order of the insert SQL fixes the bind indexes below: 1 expiry_date, 2
        // and 3 the razorpay columns, 4 id, 5 to 9 the product fields, 10 and 11 the metadata
        // fields.
        this.__insertionAdapterOfSubscription = new androidx.room.EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE leaves an existing row untouched when the id already exists, so a
                // conflicting insert changes nothing instead of failing.
                return "INSERT OR IGNORE INTO `subscription_table` (`expiry_date`,`razorpay_subscription_id`,`razorpay_subscription_status`,`id`,`product_id`,`product_type`,`product_duration_value`,`product_duration_unit`,`product_amount`,`product_metadata_is_subscribed`,`product_metadata_max_concurrent_sessions`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }
            
            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement stmt, final Object object) {
                // The cast is unchecked, so an object of another type fails here with
                // ClassCastException before anything is bound.
                final Subscription value = (Subscription) object;
                // The expiry date goes through the same converter that the read paths use, so
                // stored values round-trip to an equal Date.
                final Long _tmp = __typeConverters.dateToLong(value.getExpiryDate());
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, _tmp);
                }
                // bindString rejects a null value, so each nullable text goes through bindNull
                // instead.
                if (value.getRazorpaySubscriptionId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getRazorpaySubscriptionId());
                }
                if (value.getRazorpaySubscriptionStatus() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getRazorpaySubscriptionStatus());
                }
                // The id is bound unconditionally as a number; unlike the text columns it has no
                // null branch.
                stmt.bindLong(4, value.getId());
                final SubscriptionProduct _tmpProduct = value.getProduct();
                // A missing product fills all seven product and metadata columns the other way,
                // which the read path recognises as "no product".
                if (_tmpProduct != null) {
                    if (_tmpProduct.getId() == null) {
                        stmt.bindNull(5);
                    } else {
                        stmt.bindString(5, _tmpProduct.getId());
                    }
                    if (_tmpProduct.getType() == null) {
                        stmt.bindNull(6);
                    } else {
                        stmt.bindString(6, _tmpProduct.getType());
                    }
                    // Duration value and amount are bound as numbers with no null branch, so they
                    // are always written whenever a product exists.
                    stmt.bindLong(7, _tmpProduct.getDurationValue());
                    if (_tmpProduct.getDurationUnit() == null) {
                        stmt.bindNull(8);
                    } else {
                        stmt.bindString(8, _tmpProduct.getDurationUnit());
                    }
                    // For example, a product with null id, type and unit but durationValue 0 and
                    // amount 0 still writes 0 into columns 7 and 9. The read side drops a product
                    // only when all seven columns are null, so it rebuilds this one.
                    stmt.bindLong(9, _tmpProduct.getAmount());
                    // Present metadata always writes column 11 as a number, while absent metadata
                    // writes NULL to both 10 and 11.
                    final ProductMetadata _tmpMetadata = _tmpProduct.getMetadata();
                    if (_tmpMetadata != null) {
                        final Integer _tmp_1;
                        // The nullable Boolean is stored as 1 for true and 0 for false; null stays
                        // null, so three states survive the round trip.
                        final Boolean _tmp_2 = _tmpMetadata.isSubscribed;
                        if (_tmp_2 == null) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _tmp_2 ? 1 : 0;
                        }
                        if (_tmp_1 == null) {
                            stmt.bindNull(10);
                        } else {
                            stmt.bindLong(10, _tmp_1);
                        }
                        stmt.bindLong(11, _tmpMetadata.getMaxConcurrentSessions());
                    } else {
                        stmt.bindNull(10);
                        stmt.bindNull(11);
                    }
                } else {
                    stmt.bindNull(5);
                    stmt.bindNull(6);
                    stmt.bindNull(7);
                    stmt.bindNull(8);
                    stmt.bindNull(9);
                    stmt.bindNull(10);
                    stmt.bindNull(11);
                }
            }
        };
        new AtomicBoolean(false);
        // Binds the same eleven columns as the insert, in the same order, plus the id again as
        // parameter 12 for the WHERE clause.
        this.__updateAdapterOfSubscription = new androidx.room.EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict fail the statement; a row whose id matches
                // nothing is left unchanged.
                return "UPDATE OR ABORT `subscription_table` SET `expiry_date` = ?,`razorpay_subscription_id` = ?,`razorpay_subscription_status` = ?,`id` = ?,`product_id` = ?,`product_type` = ?,`product_duration_value` = ?,`product_duration_unit` = ?,`product_amount` = ?,`product_metadata_is_subscribed` = ?,`product_metadata_max_concurrent_sessions` = ? WHERE `id` = ?";
            }
            
            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement stmt, final Object object) {
                // Parameters 1 to 11 are bound exactly as in the insert adapter, so a change to
                // the column layout must be made in both bind methods to keep them in step.
                final Subscription value = (Subscription) object;
                final Long _tmp = __typeConverters.dateToLong(value.getExpiryDate());
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, _tmp);
                }
                if (value.getRazorpaySubscriptionId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getRazorpaySubscriptionId());
                }
                if (value.getRazorpaySubscriptionStatus() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getRazorpaySubscriptionStatus());
                }
                // SET id takes the same value as the WHERE id of parameter 12, so an update never
                // moves a row to another id.
                stmt.bindLong(4, value.getId());
                final SubscriptionProduct _tmpProduct = value.getProduct();
                if (_tmpProduct != null) {
                    if (_tmpProduct.getId() == null) {
                        stmt.bindNull(5);
                    } else {
                        stmt.bindString(5, _tmpProduct.getId());
                    }
                    if (_tmpProduct.getType() == null) {
                        stmt.bindNull(6);
                    } else {
                        stmt.bindString(6, _tmpProduct.getType());
                    }
                    stmt.bindLong(7, _tmpProduct.getDurationValue());
                    if (_tmpProduct.getDurationUnit() == null) {
                        stmt.bindNull(8);
                    } else {
                        stmt.bindString(8, _tmpProduct.getDurationUnit());
                    }
                    stmt.bindLong(9, _tmpProduct.getAmount());
                    final ProductMetadata _tmpMetadata = _tmpProduct.getMetadata();
                    if (_tmpMetadata != null) {
                        final Integer _tmp_1;
                        final Boolean _tmp_2 = _tmpMetadata.isSubscribed;
                        if (_tmp_2 == null) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _tmp_2 ? 1 : 0;
                        }
                        if (_tmp_1 == null) {
                            stmt.bindNull(10);
                        } else {
                            stmt.bindLong(10, _tmp_1);
                        }
                        stmt.bindLong(11, _tmpMetadata.getMaxConcurrentSessions());
                    } else {
                        stmt.bindNull(10);
                        stmt.bindNull(11);
                    }
                } else {
                    stmt.bindNull(5);
                    stmt.bindNull(6);
                    stmt.bindNull(7);
                    stmt.bindNull(8);
                    stmt.bindNull(9);
                    stmt.bindNull(10);
                    stmt.bindNull(11);
                }
                // Parameter 12 is the WHERE id, so the row is matched by the id the object holds
                // when this runs.
                stmt.bindLong(12, value.getId());
            }
        };
        // Removes every row in one statement with no WHERE clause.
        this.__preparedStmtOfDeleteAll = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM subscription_table";
            }
        };
        // The rows stay in the table; only their status text is overwritten.
        this.__preparedStmtOfCancel = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // This statement has no WHERE clause, so it sets the status of every row at once.
                return "UPDATE subscription_table set razorpay_subscription_status = 'cancelled'";
            }
        };
    }
    
    @Override
    public long insertIgnore(final Subscription subscription) {
        final Subscription value = (Subscription) subscription;
        // Every write below follows the same order: beginTransaction() before the work, setTransactionSuccessful() only after it
        // succeeds, and endTransaction() in finally so it runs even when the work throws.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        long r;
        try {
            // Under OR IGNORE a conflicting row produces -1 here instead of an exception.
            r = SubscriptionDaoImpl.this.__insertionAdapterOfSubscription.insertAndReturnId(value);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
        // r is returned only after endTransaction has run; when insert is the caller, its outer
        // transaction decides whether the row is committed.
        return r;
    }
    
    @Override
    public List<Long> insertAllGetIds(final List<? extends Subscription> subscriptions) {
        // An empty list runs no insert and yields an empty list of ids.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        List<Long> r;
        try {
            // Gives one id per list element in list order, with -1 for each element whose id
            // already existed.
            r = SubscriptionDaoImpl.this.__insertionAdapterOfSubscription.insertAndReturnIdsList(subscriptions);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
        return r;
    }
    
    @Override
    public void update(final Subscription subscription) {
        final Subscription value = (Subscription) subscription;
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle returns the number of changed rows, but it is discarded, so updating an id
            // that is not stored passes silently.
            SubscriptionDaoImpl.this.__updateAdapterOfSubscription.handle(value);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }
    
    @Override
    public void insert(final Subscription subscription) {
        final Subscription value = (Subscription) subscription;
        // The outer transaction spans insertIgnore and update, whose own begin and end pairs nest
        // inside it, so the ignore-then-update pair commits or rolls back as one unit.
        this.__db.beginTransaction();
        try {
            // A result of -1 means the insert was ignored because the row already existed, so the
            // update path writes the new values instead.
            if (this.insertIgnore(value) == -1L) {
                // For example, saving a Subscription with id 5 when row 5 exists: insertIgnore
                // returns -1, and update rewrites row 5 with every column of the new object, null
                // product columns included.
                this.update(value);
            }
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }
    
    @Override
    public void updateAll(final List<? extends Subscription> subscriptions) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handleMultiple applies the update to each element in turn within this one
            // transaction; an exception on any element rolls back those already applied.
            SubscriptionDaoImpl.this.__updateAdapterOfSubscription.handleMultiple(subscriptions);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }
    
    // Marks every stored subscription as cancelled.
    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is obtained before beginTransaction() and handed back with release(_stmt) in finally, so it is
        // returned on both success and failure.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = SubscriptionDaoImpl.this.__preparedStmtOfCancel.acquire();
        this.__db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows changed, which deleteAll does not
            // pass on.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
            // The statement is released after endTransaction, so it goes back for reuse only once
            // the transaction has closed.
            SubscriptionDaoImpl.this.__preparedStmtOfCancel.release(_stmt);
        }
    }
    
    @Override
    public void replaceSubscription(final Subscription subscription) {
        this.__db.beginTransaction();
        try {
            // The inherited logic runs inside this method's beginTransaction()/endTransaction() pair, so all of its steps
            // happen together.
            super.replaceSubscription(subscription);
            this.__db.setTransactionSuccessful();
        }
        finally {
            // If the inherited method throws, setTransactionSuccessful is skipped and
            // endTransaction rolls back every step it took.
            this.__db.endTransaction();
        }
    }
    
    /**
     * Removes every row and returns nothing; the callable behind getCount runs the same statement
     * and reports how many rows went.
     */
    @Override
    public void clear() {
        this.__db.assertNotSuspendingTransaction();
        // Same acquire, transaction and release order as deleteAll, but with the statement that
        // removes rows instead of changing their status.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = SubscriptionDaoImpl.this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
            SubscriptionDaoImpl.this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }
    
    // Deletes all rows and emits the number of rows removed.
    @Override
    public io.reactivex.Single<Integer> getCount() {
        // Nothing runs when getCount is called; the callable runs on each subscription to the
        // returned Single, so subscribing twice deletes twice.
        final Callable<Integer> _callable = new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final androidx.sqlite.db.SupportSQLiteStatement _stmt = SubscriptionDaoImpl.this.__preparedStmtOfDeleteAll.acquire();
                SubscriptionDaoImpl.this.__db.beginTransaction();
                try {
                    // executeUpdateDelete() returns the count of rows affected, which becomes the emitted value.
                    final Integer _result = _stmt.executeUpdateDelete();
                    SubscriptionDaoImpl.this.__db.setTransactionSuccessful();
                    // Returning inside try still runs finally, so the transaction ends and the
                    // statement is released before the value reaches the subscriber.
                    return _result;
                }
                finally {
                    SubscriptionDaoImpl.this.__db.endTransaction();
                    SubscriptionDaoImpl.this.__preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        };
        // SingleFromCallable runs the callable on the subscribing thread, and an exception from
        // the delete reaches the subscriber as an error signal.
        return new io.reactivex.internal.operators.single.SingleFromCallable<Integer>(_callable);
    }
    
    @Override
    public LiveData<Subscription> observe() {
        // LIMIT 1 with no ORDER BY returns whichever row SQLite yields first, so with several rows
        // the one returned is not fixed.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM subscription_table LIMIT 1", 0);
        // The table name list ties the live result to subscription_table, so the query reruns when
        // that table changes.
        return this.__db.getInvalidationTracker().createLiveData(new String[] { "subscription_table" }, false, new Callable<Subscription>() {
            // finalize releases the query holder when the callable is collected, since the query
            // outlives this method call.
            public void finalize() {
                query.release();
            }
            
            @Override
            public Subscription call() throws Exception {
                // Each run of the callable opens its own cursor over the one query held for the
                // lifetime of the LiveData.
                final Cursor _cursor = androidx.room.util.DBUtil.query(SubscriptionDaoImpl.this.__db, query, false, null);
                try {
                    // Column positions are looked up by name once per query, so the reads below do
                    // not depend on the SELECT * column order.
                    final int _cursorIndexOfExpiryDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
                    final int _cursorIndexOfRazorpaySubscriptionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "razorpay_subscription_id");
                    final int _cursorIndexOfRazorpaySubscriptionStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "razorpay_subscription_status");
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // _cursorIndexOfId_1 holds the product_id position, while _cursorIndexOfId
                    // holds the row id; the product checks below use the former.
                    final int _cursorIndexOfId_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
                    final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
                    final int _cursorIndexOfDurationValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "product_duration_value");
                    final int _cursorIndexOfDurationUnit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "product_duration_unit");
                    final int _cursorIndexOfAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "product_amount");
                    final int _cursorIndexOfIsSubscribed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "product_metadata_is_subscribed");
                    final int _cursorIndexOfMaxConcurrentSessions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "product_metadata_max_concurrent_sessions");
                    final Subscription _result;
                    // An empty table yields null rather than an exception, so observers must
                    // handle a missing subscription.
                    if (_cursor.moveToFirst()) {
                        final Long _tmp;
                        // The isNull test keeps a null column distinct from a stored number, which
                        // getLong alone cannot signal.
                        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfExpiryDate);
                        }
                        // The Long stays null for a null column, so longToDate receives the same
                        // nullable value that dateToLong produced on write.
                        final Date _tmpExpiryDate = SubscriptionDaoImpl.this.__typeConverters.longToDate(_tmp);
                        final String _tmpRazorpaySubscriptionId;
                        // The two subscription text columns get the same isNull test, so a missing
                        // id or status reads back as null.
                        if (_cursor.isNull(_cursorIndexOfRazorpaySubscriptionId)) {
                            _tmpRazorpaySubscriptionId = null;
                        } else {
                            _tmpRazorpaySubscriptionId = _cursor.getString(_cursorIndexOfRazorpaySubscriptionId);
                        }
                        final String _tmpRazorpaySubscriptionStatus;
                        if (_cursor.isNull(_cursorIndexOfRazorpaySubscriptionStatus)) {
                            _tmpRazorpaySubscriptionStatus = null;
                        } else {
                            _tmpRazorpaySubscriptionStatus = _cursor.getString(_cursorIndexOfRazorpaySubscriptionStatus);
                        }
                        final SubscriptionProduct _tmpProduct;
                        // A product is rebuilt only if at least one of its seven columns is
                        // non-null, mirroring the write side that stores all of them as null for
                        // no product.
                        if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfDurationValue) && _cursor.isNull(_cursorIndexOfDurationUnit) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfIsSubscribed) && _cursor.isNull(_cursorIndexOfMaxConcurrentSessions)) {
                            _tmpProduct = null;
                        } else {
                            final String _tmpId;
                            // Each product text column is null-checked on its own, so a row can
                            // rebuild a product whose id or type is null while its other fields
                            // are set.
                            if (_cursor.isNull(_cursorIndexOfId_1)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getString(_cursorIndexOfId_1);
                            }
                            final String _tmpType;
                            if (_cursor.isNull(_cursorIndexOfType)) {
                                _tmpType = null;
                            } else {
                                _tmpType = _cursor.getString(_cursorIndexOfType);
                            }
                            // Duration value and amount are read with getInt and getLong without a
                            // null check, unlike the text columns.
                            final int _tmpDurationValue = _cursor.getInt(_cursorIndexOfDurationValue);
                            final String _tmpDurationUnit;
                            if (_cursor.isNull(_cursorIndexOfDurationUnit)) {
                                _tmpDurationUnit = null;
                            } else {
                                _tmpDurationUnit = _cursor.getString(_cursorIndexOfDurationUnit);
                            }
                            final long _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
                            final ProductMetadata _tmpMetadata;
                            // Both columns are null only when metadata was absent on write; for
                            // example, NULL and 3 rebuilds metadata with isSubscribed null and 3
                            // concurrent sessions.
                            if (_cursor.isNull(_cursorIndexOfIsSubscribed) && _cursor.isNull(_cursorIndexOfMaxConcurrentSessions)) {
                                _tmpMetadata = null;
                            } else {
                                _tmpMetadata = new ProductMetadata();
                                final Integer _tmp_1;
                                if (_cursor.isNull(_cursorIndexOfIsSubscribed)) {
                                    _tmp_1 = null;
                                } else {
                                    // The flag is read as an Integer first, so a null column
                                    // becomes a null Boolean rather than false.
                                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsSubscribed);
                                }
                                final Boolean _tmp_2;
                                if (_tmp_1 == null) {
                                    _tmp_2 = null;
                                } else {
                                    // Any non-zero stored value reads back as true; for example 1
                                    // becomes true and 0 becomes false.
                                    _tmp_2 = (_tmp_1 != 0);
                                }
                                _tmpMetadata.isSubscribed = _tmp_2;
                                _tmpMetadata.setMaxConcurrentSessions(_cursor.getInt(_cursorIndexOfMaxConcurrentSessions));
                            }
                            _tmpProduct = new SubscriptionProduct(_tmpId, _tmpType, _tmpDurationValue, _tmpDurationUnit, _tmpAmount, _tmpMetadata);
                        }
                        _result = new Subscription(_tmpProduct, _tmpExpiryDate, _tmpRazorpaySubscriptionId, _tmpRazorpaySubscriptionStatus);
                        // The id is not a constructor argument, so it is set after construction
                        // from the id column.
                        _result.setId(_cursor.getInt(_cursorIndexOfId));
                    } else {
                        _result = null;
                    }
                    return _result;
                }
                finally {
                    // Only the cursor is closed per run; the query stays acquired until finalize
                    // releases it, so every rerun can use it again.
                    _cursor.close();
                }
            }
        });
    }
    
    @Override
    public io.reactivex.Observable<Subscription> getActive() {
        // Same single-row query and mapping as observe, exposed as a reactive source; an empty
        // table yields no Subscription.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM subscription_table LIMIT 1", 0);
        // createObservable reruns the callable and emits each time subscription_table is
        // invalidated while subscribed; the false argument means the query is not run inside a
        // transaction.
        return androidx.room.RxRoom.createObservable(this.__db, false, new String[] { "subscription_table" }, new Callable<Subscription>() {
            public void finalize() {
                query.release();
            }
            
            @Override
            public Subscription call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(SubscriptionDaoImpl.this.__db, query, false, null);
                try {
                    // The mapping from here on copies the one in observe, so a column change must
                    // be made in both copies to keep the LiveData and Observable results equal.
                    final int _cursorIndexOfExpiryDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
                    final int _cursorIndexOfRazorpaySubscriptionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "razorpay_subscription_id");
                    final int _cursorIndexOfRazorpaySubscriptionStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "razorpay_subscription_status");
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfId_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
                    final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
                    final int _cursorIndexOfDurationValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "product_duration_value");
                    final int _cursorIndexOfDurationUnit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "product_duration_unit");
                    final int _cursorIndexOfAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "product_amount");
                    final int _cursorIndexOfIsSubscribed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "product_metadata_is_subscribed");
                    final int _cursorIndexOfMaxConcurrentSessions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "product_metadata_max_concurrent_sessions");
                    final Subscription _result;
                    if (_cursor.moveToFirst()) {
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfExpiryDate);
                        }
                        final Date _tmpExpiryDate = SubscriptionDaoImpl.this.__typeConverters.longToDate(_tmp);
                        final String _tmpRazorpaySubscriptionId;
                        if (_cursor.isNull(_cursorIndexOfRazorpaySubscriptionId)) {
                            _tmpRazorpaySubscriptionId = null;
                        } else {
                            _tmpRazorpaySubscriptionId = _cursor.getString(_cursorIndexOfRazorpaySubscriptionId);
                        }
                        final String _tmpRazorpaySubscriptionStatus;
                        if (_cursor.isNull(_cursorIndexOfRazorpaySubscriptionStatus)) {
                            _tmpRazorpaySubscriptionStatus = null;
                        } else {
                            _tmpRazorpaySubscriptionStatus = _cursor.getString(_cursorIndexOfRazorpaySubscriptionStatus);
                        }
                        final SubscriptionProduct _tmpProduct;
                        // Same all-null test as observe: only a row written without a product
                        // yields a null product.
                        if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfDurationValue) && _cursor.isNull(_cursorIndexOfDurationUnit) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfIsSubscribed) && _cursor.isNull(_cursorIndexOfMaxConcurrentSessions)) {
                            _tmpProduct = null;
                        } else {
                            final String _tmpId;
                            if (_cursor.isNull(_cursorIndexOfId_1)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getString(_cursorIndexOfId_1);
                            }
                            final String _tmpType;
                            if (_cursor.isNull(_cursorIndexOfType)) {
                                _tmpType = null;
                            } else {
                                _tmpType = _cursor.getString(_cursorIndexOfType);
                            }
                            final int _tmpDurationValue = _cursor.getInt(_cursorIndexOfDurationValue);
                            final String _tmpDurationUnit;
                            if (_cursor.isNull(_cursorIndexOfDurationUnit)) {
                                _tmpDurationUnit = null;
                            } else {
                                _tmpDurationUnit = _cursor.getString(_cursorIndexOfDurationUnit);
                            }
                            final long _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
                            final ProductMetadata _tmpMetadata;
                            // As in observe, metadata is rebuilt whenever either metadata column
                            // holds a value.
                            if (_cursor.isNull(_cursorIndexOfIsSubscribed) && _cursor.isNull(_cursorIndexOfMaxConcurrentSessions)) {
                                _tmpMetadata = null;
                            } else {
                                _tmpMetadata = new ProductMetadata();
                                final Integer _tmp_1;
                                if (_cursor.isNull(_cursorIndexOfIsSubscribed)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsSubscribed);
                                }
                                final Boolean _tmp_2;
                                if (_tmp_1 == null) {
                                    _tmp_2 = null;
                                } else {
                                    _tmp_2 = (_tmp_1 != 0);
                                }
                                _tmpMetadata.isSubscribed = _tmp_2;
                                _tmpMetadata.setMaxConcurrentSessions(_cursor.getInt(_cursorIndexOfMaxConcurrentSessions));
                            }
                            _tmpProduct = new SubscriptionProduct(_tmpId, _tmpType, _tmpDurationValue, _tmpDurationUnit, _tmpAmount, _tmpMetadata);
                        }
                        _result = new Subscription(_tmpProduct, _tmpExpiryDate, _tmpRazorpaySubscriptionId, _tmpRazorpaySubscriptionStatus);
                        _result.setId(_cursor.getInt(_cursorIndexOfId));
                    } else {
                        _result = null;
                    }
                    return _result;
                }
                finally {
                    // As in observe, only the cursor closes per run, and the query stays acquired
                    // for later reruns until finalize releases it.
                    _cursor.close();
                }
            }
        });
    }
}
