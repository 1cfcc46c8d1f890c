/*
 * Keeps the cart in cart_table, one row per product id with an integer quantity, on the Room
 * database passed to the constructor. The constructor builds three reusable statements: an insert
 * that skips conflicting rows, an update keyed on productId, and a delete by productId. The
 * blocking write methods each wrap one adapter call in a transaction of their own. getAll and
 * deleteByProductId return RxJava sources that touch the database only when subscribed, and getAll
 * re-reads the table after each change to cart_table.
 */
package app.content.dao;

import android.database.Cursor;

import com.ralrorix.core.domain.model.books.CartItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CartDao extends CartItemDao {
    public final androidx.room.RoomDatabase database;
    public final androidx.room.EntityInsertionAdapter<CartItem> insertionAdapter;
    public final androidx.room.SharedSQLiteStatement deleteAdapter;
    public final androidx.room.EntityDeletionOrUpdateAdapter<CartItem> updateAdapter;

    public CartDao(androidx.room.RoomDatabase database) {
        this.database = database;
        // Binds productId to placeholder 1 and quantity to placeholder 2, in the column order of
        // the insert; a null productId is stored as SQL NULL.
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<CartItem>(database) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, CartItem entity) {
                if (entity.getProductId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getProductId());
                }
                statement.bindLong(2, (long) entity.getQuantity());
            }

            @Override
            public String createQuery() {
                // OR IGNORE skips a row that would break a table constraint instead of throwing,
                // and the row id reported for it is then -1.
                return "INSERT OR IGNORE INTO `cart_table` (`productId`,`quantity`) VALUES (?,?)";
            }
        };
        new AtomicBoolean(false);
        // Placeholders 1 and 2 are the SET values and 3 is the WHERE key, so productId is bound
        // twice and the key column is rewritten with its own value; a null productId compares
        // against NULL and matches no row.
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<CartItem>(database) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, CartItem entity) {
                if (entity.getProductId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getProductId());
                }
                statement.bindLong(2, (long) entity.getQuantity());
                if (entity.getProductId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getProductId());
                }
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `cart_table` SET `productId` = ?,`quantity` = ? WHERE `productId` = ?";
            }
        };
        new AtomicBoolean(false);
        this.deleteAdapter = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The single placeholder is bound per call in deleteByProductId().
                return "DELETE FROM cart_table WHERE productId=?";
            }
        };
    }

    @Override
    public long insertIgnore(CartItem obj) {
        CartItem cartItem = obj;
        // Room's guard against opening this blocking transaction while a suspending one is in
        // progress.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the new row id, or -1 when the row was ignored; an exception skips
            // setTransactionSuccessful, so endTransaction rolls back.
            long j = this.insertionAdapter.insertAndReturnId(cartItem);
            this.database.setTransactionSuccessful();
            return j;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Long> insertAllGetIds(List<? extends CartItem> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // One id per item in list order, -1 for each skipped item; the batch commits as a
            // whole, and an empty list gives an empty id list.
            List<Long> rowIds = this.insertionAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return rowIds;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(CartItem obj) {
        CartItem cartItem = obj;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The changed-row count from handle is dropped, so an item whose productId matches no
            // row changes nothing and raises no error.
            this.updateAdapter.handle(cartItem);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void updateAll(List<? extends CartItem> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public io.reactivex.Observable<List<CartItem>> getAll() {
        // The same query object serves every re-run of call() and is released only in finalize.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM cart_table", 0);
        // Watching cart_table makes the observable run call() again and emit a fresh list after
        // each committed change to that table.
        return androidx.room.RxRoom.createObservable(this.database, false, new String[]{"cart_table"}, new Callable<List<CartItem>>() {
            @Override
            public List<CartItem> call() {
                String productId;
                Cursor cursor = androidx.room.util.DBUtil.query(CartDao.this.database, query, false, null);
                try {
                    int productIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "productId");
                    int quantityIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "quantity");
                    // Sized from the row count; an empty table emits an empty list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        if (!cursor.isNull(productIdIndex)) {
                            productId = cursor.getString(productIdIndex);
                        } else {
                            productId = null;
                        }
                        arrayList.add(new CartItem(productId, cursor.getInt(quantityIndex)));
                    }
                    return arrayList;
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

    @Override
    public io.reactivex.Single<Integer> deleteByProductId(String productId) {
        return new io.reactivex.internal.operators.single.SingleFromCallable<>(new Callable<Integer>() {
            @Override
            public Integer call() {
                // The shared compiled statement is taken here and handed back only after the
                // transaction ends, so the next call can reuse it.
                androidx.sqlite.db.SupportSQLiteStatement statement = CartDao.this.deleteAdapter.acquire();
                String value = productId;
                if (value == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value);
                }
                CartDao.this.database.beginTransaction();
                try {
                    // Count of rows removed, 0 when none match; a null productId binds NULL, and
                    // since productId = NULL is never true in SQL it removes nothing.
                    Integer deletedRows = statement.executeUpdateDelete();
                    CartDao.this.database.setTransactionSuccessful();
                    return deletedRows;
                } finally {
                    CartDao.this.database.endTransaction();
                    CartDao.this.deleteAdapter.release(statement);
                }
            }
        });
    }
}
