/*
 * Stores coupons in coupon_table, sixteen columns per row, two of which hold an embedded subtotal.
 * The constructor prepares an insert-or-ignore, an update keyed on discount_id and a delete of
 * every row. replaceAll swaps the table's content by nesting deleteAll and upsertAll inside one
 * outer transaction. getAll returns an RxJava Single that reads the whole table once per
 * subscription. It rebuilds each coupon, turning 0/1 columns back into booleans and the two
 * subtotal columns back into an object or null.
 */
package app.content.dao;

import android.database.Cursor;

import com.ralrorix.core.domain.model.GreaterThanOrEqualToSubtotal;
import com.ralrorix.core.domain.model.ShopifyCoupon;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Room-style data access for coupon_table; every write runs inside its own transaction opened with
 * beginTransaction(), committed with setTransactionSuccessful() and closed with endTransaction().
 */
public final class CouponDao extends ShopifyCouponDao {
    public final androidx.room.RoomDatabase database;
    public final androidx.room.EntityInsertionAdapter<ShopifyCoupon> insertionAdapter;
    public final androidx.room.SharedSQLiteStatement deleteAdapter;
    public final androidx.room.EntityDeletionOrUpdateAdapter<ShopifyCoupon> updateAdapter;

    /**
     * Only builds the statement adapters; their SQL is compiled when a method first acquires them.
     */
    public CouponDao(androidx.room.RoomDatabase database) {
        this.database = database;
        // Binds one coupon into the 16 placeholders of the insert below; the bind index order must
        // match the column list in createQuery() exactly, or values land in the wrong columns.
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<ShopifyCoupon>(database) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ShopifyCoupon entity) {
                // Booleans are stored as 1 or 0, which getAll turns back into true for any nonzero
                // value.
                statement.bindLong(1, entity.getAppliesOncePerCustomer() ? 1 : 0);
                // Float fields widen to double for binding; getAll narrows them back with
                // getFloat, so a stored float round-trips unchanged.
                statement.bindDouble(2, (double) entity.getDiscountAmount());
                // Nullable strings are bound with bindNull so the column stores SQL NULL, which the
                // query later maps back to a Java null.
                if (entity.getDiscountId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getDiscountId());
                }
                statement.bindDouble(4, (double) entity.getDiscountPercentage());
                statement.bindLong(5, (long) entity.getGreaterThanOrEqualToQuantity());
                if (entity.getId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getId());
                }
                statement.bindLong(7, entity.isActive() ? 1 : 0);
                if (entity.getMerchandiseDiscountClass() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getMerchandiseDiscountClass());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getStatus());
                }
                if (entity.getSummary() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getSummary());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getTitle());
                }
                statement.bindLong(12, (long) entity.getUsageCount());
                statement.bindLong(13, entity.isApplicable() ? 1 : 0);
                statement.bindDouble(14, (double) entity.getRequiredAmount());
                // A null subtotal puts NULL in both columns 15 and 16, while a subtotal with a
                // null currency code nulls only column 16. For example, amount 50 with no currency
                // stores 50.0 and NULL, which getAll reads back as a subtotal object rather than
                // null.
                GreaterThanOrEqualToSubtotal subtotal = entity.getGreaterThanOrEqualToSubtotal();
                if (subtotal != null) {
                    statement.bindDouble(15, (double) subtotal.getAmount());
                    if (subtotal.getCurrencyCode() == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, subtotal.getCurrencyCode());
                    }
                } else {
                    statement.bindNull(15);
                    statement.bindNull(16);
                }
            }

            @Override
            public String createQuery() {
                // OR IGNORE skips a row that breaks a table constraint, and insertAndReturnId then
                // reports -1 instead of throwing.
                return "INSERT OR IGNORE INTO `coupon_table` (`applies_once_per_customer`,`discount_amount`,`discount_id`,`discount_percentage`,`greater_than_or_equal_to_quantity`,`id`,`is_active`,`merchandise_discount_class`,`status`,`summary`,`title`,`usage_count`,`is_applicable`,`required_amount`,`subtotal_amount`,`subtotal_currency_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        // Binds the same sixteen SET values as the insert adapter in the same order, then
        // discount_id again as placeholder 17 for the WHERE clause; a change to the column list
        // has to be made in both adapters and in getAll.
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<ShopifyCoupon>(database) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ShopifyCoupon entity) {
                statement.bindLong(1, entity.getAppliesOncePerCustomer() ? 1 : 0);
                statement.bindDouble(2, (double) entity.getDiscountAmount());
                if (entity.getDiscountId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getDiscountId());
                }
                statement.bindDouble(4, (double) entity.getDiscountPercentage());
                statement.bindLong(5, (long) entity.getGreaterThanOrEqualToQuantity());
                if (entity.getId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getId());
                }
                statement.bindLong(7, entity.isActive() ? 1 : 0);
                if (entity.getMerchandiseDiscountClass() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getMerchandiseDiscountClass());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getStatus());
                }
                if (entity.getSummary() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getSummary());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getTitle());
                }
                statement.bindLong(12, (long) entity.getUsageCount());
                statement.bindLong(13, entity.isApplicable() ? 1 : 0);
                statement.bindDouble(14, (double) entity.getRequiredAmount());
                GreaterThanOrEqualToSubtotal subtotal = entity.getGreaterThanOrEqualToSubtotal();
                if (subtotal != null) {
                    statement.bindDouble(15, (double) subtotal.getAmount());
                    if (subtotal.getCurrencyCode() == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, subtotal.getCurrencyCode());
                    }
                } else {
                    statement.bindNull(15);
                    statement.bindNull(16);
                }
                // A null discount_id makes the WHERE clause compare with NULL, which matches no
                // row, so such a coupon is never updated.
                if (entity.getDiscountId() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getDiscountId());
                }
            }

            @Override
            public String createQuery() {
                // OR ABORT rolls back this statement on a constraint conflict and raises an error,
                // which skips setTransactionSuccessful() and so leaves the transaction uncommitted.
                return "UPDATE OR ABORT `coupon_table` SET `applies_once_per_customer` = ?,`discount_amount` = ?,`discount_id` = ?,`discount_percentage` = ?,`greater_than_or_equal_to_quantity` = ?,`id` = ?,`is_active` = ?,`merchandise_discount_class` = ?,`status` = ?,`summary` = ?,`title` = ?,`usage_count` = ?,`is_applicable` = ?,`required_amount` = ?,`subtotal_amount` = ?,`subtotal_currency_code` = ? WHERE `discount_id` = ?";
            }
        };
        // Has no placeholders, so deleteAll executes it without binding anything.
        this.deleteAdapter = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM coupon_table";
            }
        };
    }

    @Override
    public long insertIgnore(ShopifyCoupon obj) {
        ShopifyCoupon shopifyCoupon = obj;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the SQLite row id of the new row, or -1 when the insert was ignored.
            long j = this.insertionAdapter.insertAndReturnId(shopifyCoupon);
            this.database.setTransactionSuccessful();
            return j;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Long> insertAllGetIds(List<? extends ShopifyCoupon> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Ids come back in list order with -1 for skipped coupons; the batch commits or rolls
            // back as one.
            List<Long> rowIds = this.insertionAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return rowIds;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(ShopifyCoupon obj) {
        ShopifyCoupon shopifyCoupon = obj;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The changed-row count is not reported, so a coupon whose discount_id matches no row
            // is passed over without error.
            this.updateAdapter.handle(shopifyCoupon);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void updateAll(List<? extends ShopifyCoupon> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The coupons are updated one after another inside this one transaction, so an OR
            // ABORT failure on a later coupon also discards the updates already made for earlier
            // ones.
            this.updateAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // Acquired before the transaction and released only after endTransaction, so the shared
        // statement is held for the whole delete.
        androidx.sqlite.db.SupportSQLiteStatement statement = this.deleteAdapter.acquire();
        this.database.beginTransaction();
        try {
            // The number of deleted rows is discarded; deleting from an empty table is not an
            // error.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(statement);
        }
    }

    /**
     * Runs as an outer transaction, so deleteAll() and upsertAll() nest inside it and a failure in
     * either leaves the old rows in place. With an empty list the table ends up empty.
     */
    @Override
    public void replaceAll(List<ShopifyCoupon> itemList) {
        this.database.beginTransaction();
        try {
            // Replaces the whole table content within one transaction
            deleteAll();
            // Runs after the delete, so every coupon in itemList is written into a table that is
            // empty within this transaction.
            upsertAll(itemList);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public io.reactivex.Single<List<ShopifyCoupon>> getAll() {
        // Takes no arguments; released in finalize once the callable is no longer referenced.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM coupon_table", 0);
        // createSingle runs call() on each subscription and emits one list; it does not watch the
        // table for later changes.
        return androidx.room.RxRoom.createSingle(new Callable<List<ShopifyCoupon>>() {
            @Override
            public List<ShopifyCoupon> call() {
                // false keeps the live cursor instead of an in-memory copy, and null means no
                // cancellation signal.
                Cursor cursor = androidx.room.util.DBUtil.query(CouponDao.this.database, query, false, null);
                try {
                    // Columns are looked up by name, so the order SELECT * returns them in does
                    // not matter; a missing column throws before any row is read.
                    int appliesOncePerCustomerIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "applies_once_per_customer");
                    int discountAmountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "discount_amount");
                    int discountIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "discount_id");
                    int discountPercentageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "discount_percentage");
                    int greaterThanOrEqualToQuantityIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "greater_than_or_equal_to_quantity");
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int isActiveIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
                    int merchandiseDiscountClassIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "merchandise_discount_class");
                    int statusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int summaryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "summary");
                    int titleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int usageCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "usage_count");
                    int isApplicableIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_applicable");
                    int requiredAmountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "required_amount");
                    int subtotalAmountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subtotal_amount");
                    int subtotalCurrencyCodeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subtotal_currency_code");
                    // Sized from the row count; an empty table yields an empty list.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        boolean appliesOncePerCustomer = cursor.getInt(appliesOncePerCustomerIndex) != 0;
                        float discountAmount = cursor.getFloat(discountAmountIndex);
                        // Each string column is checked with isNull first, so SQL NULL becomes a
                        // Java null.
                        String discountId = cursor.isNull(discountIdIndex) ? null : cursor.getString(discountIdIndex);
                        float discountPercentage = cursor.getFloat(discountPercentageIndex);
                        int greaterThanOrEqualToQuantity = cursor.getInt(greaterThanOrEqualToQuantityIndex);
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        boolean isActive = cursor.getInt(isActiveIndex) != 0;
                        String merchandiseDiscountClass = cursor.isNull(merchandiseDiscountClassIndex) ? null : cursor.getString(merchandiseDiscountClassIndex);
                        String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                        String summary = cursor.isNull(summaryIndex) ? null : cursor.getString(summaryIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        int usageCount = cursor.getInt(usageCountIndex);
                        boolean isApplicable = cursor.getInt(isApplicableIndex) != 0;
                        float requiredAmount = cursor.getFloat(requiredAmountIndex);
                        GreaterThanOrEqualToSubtotal subtotal;
                        // The embedded subtotal is absent only when both of its columns are null
                        if (cursor.isNull(subtotalAmountIndex) && cursor.isNull(subtotalCurrencyCodeIndex)) {
                            subtotal = null;
                        } else {
                            // Reached when at least one of the two columns is set, so a subtotal
                            // that has only a currency code still comes back as an object.
                            float subtotalAmount = cursor.getFloat(subtotalAmountIndex);
                            String subtotalCurrencyCode = cursor.isNull(subtotalCurrencyCodeIndex) ? null : cursor.getString(subtotalCurrencyCodeIndex);
                            subtotal = new GreaterThanOrEqualToSubtotal(subtotalAmount, subtotalCurrencyCode);
                        }
                        // The constructor takes the subtotal sixth, between the quantity threshold
                        // and id, which is not the column order; arguments have to follow the
                        // constructor, not the table.
                        arrayList.add(new ShopifyCoupon(appliesOncePerCustomer, discountAmount, discountId, discountPercentage, greaterThanOrEqualToQuantity, subtotal, id, isActive, merchandiseDiscountClass, status, summary, title, usageCount, isApplicable, requiredAmount));
                    }
                    return arrayList;
                } finally {
                    // Closed even when a column lookup throws, so a failed read does not leave the
                    // cursor open.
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
