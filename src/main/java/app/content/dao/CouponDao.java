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
 * c(), committed with r() and closed with h().
 */
public final class CouponDao extends ShopifyCouponDao {
    public final u.y.l database;
    public final u.y.g_2<ShopifyCoupon> insertionAdapter;
    public final u.y.s deleteAdapter;
    public final u.y.f<ShopifyCoupon> updateAdapter;

    public CouponDao(u.y.l database) {
        this.database = database;
        // Binds one coupon into the 16 placeholders of the insert below; the bind index order must
        // match the column list in b() exactly, or values land in the wrong columns.
        this.insertionAdapter = new u.y.g_2<ShopifyCoupon>(database) {
            @Override
            public void d(u.b0.a.f statement, ShopifyCoupon entity) {
                // Booleans are stored as 1 or 0 and read back as "not zero", so any nonzero
                // integer in the column reads as true.
                statement.l0(1, entity.getAppliesOncePerCustomer() ? 1 : 0);
                statement.S(2, (double) entity.getDiscountAmount());
                // Nullable strings are bound with S0 so the column stores SQL NULL, which the
                // query later maps back to a Java null.
                if (entity.getDiscountId() == null) {
                    statement.S0(3);
                } else {
                    statement.E(3, entity.getDiscountId());
                }
                statement.S(4, (double) entity.getDiscountPercentage());
                statement.l0(5, (long) entity.getGreaterThanOrEqualToQuantity());
                if (entity.getId() == null) {
                    statement.S0(6);
                } else {
                    statement.E(6, entity.getId());
                }
                statement.l0(7, entity.isActive() ? 1 : 0);
                if (entity.getMerchandiseDiscountClass() == null) {
                    statement.S0(8);
                } else {
                    statement.E(8, entity.getMerchandiseDiscountClass());
                }
                if (entity.getStatus() == null) {
                    statement.S0(9);
                } else {
                    statement.E(9, entity.getStatus());
                }
                if (entity.getSummary() == null) {
                    statement.S0(10);
                } else {
                    statement.E(10, entity.getSummary());
                }
                if (entity.getTitle() == null) {
                    statement.S0(11);
                } else {
                    statement.E(11, entity.getTitle());
                }
                statement.l0(12, (long) entity.getUsageCount());
                statement.l0(13, entity.isApplicable() ? 1 : 0);
                statement.S(14, (double) entity.getRequiredAmount());
                // The subtotal object is flattened into two columns; a null subtotal stores NULL
                // in both, which is the exact case the reader turns back into a null subtotal.
                GreaterThanOrEqualToSubtotal subtotal = entity.getGreaterThanOrEqualToSubtotal();
                if (subtotal != null) {
                    // A present subtotal always writes its amount, so a subtotal with a null
                    // currency still reads back as non-null because column 15 is set.
                    statement.S(15, (double) subtotal.getAmount());
                    if (subtotal.getCurrencyCode() == null) {
                        statement.S0(16);
                    } else {
                        statement.E(16, subtotal.getCurrencyCode());
                    }
                } else {
                    statement.S0(15);
                    statement.S0(16);
                }
            }

            @Override
            public String b() {
                // OR IGNORE means a row that hits a constraint conflict is skipped rather than
                // replacing the existing one; the insert then yields -1 instead of a row id.
                return "INSERT OR IGNORE INTO `coupon_table` (`applies_once_per_customer`,`discount_amount`,`discount_id`,`discount_percentage`,`greater_than_or_equal_to_quantity`,`id`,`is_active`,`merchandise_discount_class`,`status`,`summary`,`title`,`usage_count`,`is_applicable`,`required_amount`,`subtotal_amount`,`subtotal_currency_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        // Binds the same 16 SET values in the same order as the insert, plus a 17th for the WHERE
        // clause.
        this.updateAdapter = new u.y.f<ShopifyCoupon>(database) {
            @Override
            public void d(u.b0.a.f statement, ShopifyCoupon entity) {
                statement.l0(1, entity.getAppliesOncePerCustomer() ? 1 : 0);
                statement.S(2, (double) entity.getDiscountAmount());
                if (entity.getDiscountId() == null) {
                    statement.S0(3);
                } else {
                    statement.E(3, entity.getDiscountId());
                }
                statement.S(4, (double) entity.getDiscountPercentage());
                statement.l0(5, (long) entity.getGreaterThanOrEqualToQuantity());
                if (entity.getId() == null) {
                    statement.S0(6);
                } else {
                    statement.E(6, entity.getId());
                }
                statement.l0(7, entity.isActive() ? 1 : 0);
                if (entity.getMerchandiseDiscountClass() == null) {
                    statement.S0(8);
                } else {
                    statement.E(8, entity.getMerchandiseDiscountClass());
                }
                if (entity.getStatus() == null) {
                    statement.S0(9);
                } else {
                    statement.E(9, entity.getStatus());
                }
                if (entity.getSummary() == null) {
                    statement.S0(10);
                } else {
                    statement.E(10, entity.getSummary());
                }
                if (entity.getTitle() == null) {
                    statement.S0(11);
                } else {
                    statement.E(11, entity.getTitle());
                }
                statement.l0(12, (long) entity.getUsageCount());
                statement.l0(13, entity.isApplicable() ? 1 : 0);
                statement.S(14, (double) entity.getRequiredAmount());
                GreaterThanOrEqualToSubtotal subtotal = entity.getGreaterThanOrEqualToSubtotal();
                if (subtotal != null) {
                    statement.S(15, (double) subtotal.getAmount());
                    if (subtotal.getCurrencyCode() == null) {
                        statement.S0(16);
                    } else {
                        statement.E(16, subtotal.getCurrencyCode());
                    }
                } else {
                    statement.S0(15);
                    statement.S0(16);
                }
                // The WHERE key is the entity's own discount_id, so an update can only change rows
                // whose discount_id already equals it; a null id binds NULL and "= NULL" matches
                // no row.
                if (entity.getDiscountId() == null) {
                    statement.S0(17);
                } else {
                    statement.E(17, entity.getDiscountId());
                }
            }

            @Override
            public String b() {
                // OR ABORT rolls back this statement on a constraint conflict and raises an error,
                // which skips r() and so leaves the transaction uncommitted.
                return "UPDATE OR ABORT `coupon_table` SET `applies_once_per_customer` = ?,`discount_amount` = ?,`discount_id` = ?,`discount_percentage` = ?,`greater_than_or_equal_to_quantity` = ?,`id` = ?,`is_active` = ?,`merchandise_discount_class` = ?,`status` = ?,`summary` = ?,`title` = ?,`usage_count` = ?,`is_applicable` = ?,`required_amount` = ?,`subtotal_amount` = ?,`subtotal_currency_code` = ? WHERE `discount_id` = ?";
            }
        };
        this.deleteAdapter = new u.y.s(database) {
            @Override
            public String b() {
                // Has no WHERE clause and clears every coupon row.
                return "DELETE FROM coupon_table";
            }
        };
    }

    /**
     * Inserts one coupon and returns its row id, or -1 when OR IGNORE skipped it.
     */
    @Override
    public long insertIgnore(ShopifyCoupon obj) {
        ShopifyCoupon shopifyCoupon = (ShopifyCoupon) obj;
        this.database.b();
        this.database.c();
        try {
            long j = this.insertionAdapter.f(shopifyCoupon);
            this.database.r();
            return j;
        } finally {
            this.database.h();
        }
    }

    /**
     * The returned ids follow the input order, one per item, with -1 for each skipped item.
     */
    @Override
    public List<Long> insertAllGetIds(List<? extends ShopifyCoupon> list) {
        this.database.b();
        this.database.c();
        try {
            List<Long> rowIds = this.insertionAdapter.g(list);
            this.database.r();
            return rowIds;
        } finally {
            this.database.h();
        }
    }

    @Override
    public void insert(ShopifyCoupon obj) {
        ShopifyCoupon shopifyCoupon = (ShopifyCoupon) obj;
        this.database.b();
        this.database.c();
        try {
            this.updateAdapter.e(shopifyCoupon);
            this.database.r();
        } finally {
            this.database.h();
        }
    }

    @Override
    public void insertAll(List<? extends ShopifyCoupon> list) {
        this.database.b();
        this.database.c();
        try {
            this.updateAdapter.f(list);
            this.database.r();
        } finally {
            this.database.h();
        }
    }

    /**
     * Clears the table; the compiled statement is handed back to the adapter in finally so it can
     * be reused even when the delete throws.
     */
    @Override
    public void deleteAll() {
        this.database.b();
        u.b0.a.f statement = this.deleteAdapter.a();
        this.database.c();
        try {
            statement.K();
            this.database.r();
        } finally {
            this.database.h();
            this.deleteAdapter.c(statement);
        }
    }

    /**
     * Runs as an outer transaction, so deleteAll() and upsertAll() nest inside it and a failure in
     * either leaves the old rows in place. With an empty list the table ends up empty.
     */
    @Override
    public void replaceAll(List<ShopifyCoupon> itemList) {
        this.database.c();
        try {
            // Replaces the whole table content within one transaction
            deleteAll();
            upsertAll(itemList);
            this.database.r();
        } finally {
            this.database.h();
        }
    }

    /**
     * A one-shot read of all coupons; unlike the cart query it names no table to observe, so it
     * does not re-emit when coupon_table changes.
     */
    @Override
    public w.c.q<List<ShopifyCoupon>> getAll() {
        final u.y.n query = u.y.n.e("SELECT * FROM coupon_table", 0);
        return u.y.q.b(new Callable<List<ShopifyCoupon>>() {
            @Override
            public List<ShopifyCoupon> call() {
                Cursor cursor = u.y.v.b.b(CouponDao.this.database, query, false, null);
                try {
                    int columnIndexOrThrow = u.o.a.q(cursor, "applies_once_per_customer");
                    int columnIndexOrThrow2 = u.o.a.q(cursor, "discount_amount");
                    int columnIndexOrThrow3 = u.o.a.q(cursor, "discount_id");
                    int columnIndexOrThrow4 = u.o.a.q(cursor, "discount_percentage");
                    int columnIndexOrThrow5 = u.o.a.q(cursor, "greater_than_or_equal_to_quantity");
                    int columnIndexOrThrow6 = u.o.a.q(cursor, "id");
                    int columnIndexOrThrow7 = u.o.a.q(cursor, "is_active");
                    int columnIndexOrThrow8 = u.o.a.q(cursor, "merchandise_discount_class");
                    int columnIndexOrThrow9 = u.o.a.q(cursor, "status");
                    int columnIndexOrThrow10 = u.o.a.q(cursor, "summary");
                    int columnIndexOrThrow11 = u.o.a.q(cursor, "title");
                    int columnIndexOrThrow12 = u.o.a.q(cursor, "usage_count");
                    int columnIndexOrThrow13 = u.o.a.q(cursor, "is_applicable");
                    int columnIndexOrThrow14 = u.o.a.q(cursor, "required_amount");
                    int columnIndexOrThrow15 = u.o.a.q(cursor, "subtotal_amount");
                    int columnIndexOrThrow16 = u.o.a.q(cursor, "subtotal_currency_code");
                    // The cursor count only sizes the list up front; rows are still added one per
                    // moveToNext.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        boolean appliesOncePerCustomer = cursor.getInt(columnIndexOrThrow) != 0;
                        float discountAmount = cursor.getFloat(columnIndexOrThrow2);
                        String discountId = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                        float discountPercentage = cursor.getFloat(columnIndexOrThrow4);
                        int greaterThanOrEqualToQuantity = cursor.getInt(columnIndexOrThrow5);
                        String id = cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6);
                        boolean isActive = cursor.getInt(columnIndexOrThrow7) != 0;
                        String merchandiseDiscountClass = cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8);
                        String status = cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9);
                        String summary = cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10);
                        String title = cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11);
                        int usageCount = cursor.getInt(columnIndexOrThrow12);
                        boolean isApplicable = cursor.getInt(columnIndexOrThrow13) != 0;
                        float requiredAmount = cursor.getFloat(columnIndexOrThrow14);
                        GreaterThanOrEqualToSubtotal subtotal;
                        // The embedded subtotal is absent only when both of its columns are null
                        if (cursor.isNull(columnIndexOrThrow15) && cursor.isNull(columnIndexOrThrow16)) {
                            subtotal = null;
                        } else {
                            float subtotalAmount = cursor.getFloat(columnIndexOrThrow15);
                            String subtotalCurrencyCode = cursor.isNull(columnIndexOrThrow16) ? null : cursor.getString(columnIndexOrThrow16);
                            subtotal = new GreaterThanOrEqualToSubtotal(subtotalAmount, subtotalCurrencyCode);
                        }
                        arrayList.add(new ShopifyCoupon(appliesOncePerCustomer, discountAmount, discountId, discountPercentage, greaterThanOrEqualToQuantity, subtotal, id, isActive, merchandiseDiscountClass, status, summary, title, usageCount, isApplicable, requiredAmount));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            // Releases the prepared query once the callable is garbage collected.
            @Override
            public void finalize() {
                query.g();
            }
        });
    }
}
