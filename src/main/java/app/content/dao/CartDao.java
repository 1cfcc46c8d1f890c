package app.content.dao;

import android.database.Cursor;

import com.ralrorix.core.domain.model.books.CartItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Room-style data access for cart_table, keyed by productId.
 */
public final class CartDao extends CartItemDao {
    public final u.y.l database;
    public final u.y.g_2<CartItem> insertionAdapter;
    public final u.y.s deleteAdapter;
    public final u.y.f<CartItem> updateAdapter;

    public CartDao(u.y.l database) {
        this.database = database;
        this.insertionAdapter = new u.y.g_2<CartItem>(database) {
            @Override
            public void d(u.b0.a.f statement, CartItem entity) {
                if (entity.getProductId() == null) {
                    statement.S0(1);
                } else {
                    statement.E(1, entity.getProductId());
                }
                statement.l0(2, (long) entity.getQuantity());
            }

            @Override
            public String b() {
                // OR IGNORE skips an item that conflicts with an existing row, so calling it again
                // for the same product does not change the stored quantity.
                return "INSERT OR IGNORE INTO `cart_table` (`productId`,`quantity`) VALUES (?,?)";
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new u.y.f<CartItem>(database) {
            @Override
            public void d(u.b0.a.f statement, CartItem entity) {
                if (entity.getProductId() == null) {
                    statement.S0(1);
                } else {
                    statement.E(1, entity.getProductId());
                }
                statement.l0(2, (long) entity.getQuantity());
                // The WHERE key is the same productId bound in slot 1, so the key column is
                // rewritten to its own value and only the quantity actually changes.
                if (entity.getProductId() == null) {
                    statement.S0(3);
                } else {
                    statement.E(3, entity.getProductId());
                }
            }

            @Override
            public String b() {
                return "UPDATE OR ABORT `cart_table` SET `productId` = ?,`quantity` = ? WHERE `productId` = ?";
            }
        };
        new AtomicBoolean(false);
        this.deleteAdapter = new u.y.s(database) {
            @Override
            public String b() {
                // The single placeholder is bound per call in i().
                return "DELETE FROM cart_table WHERE productId=?";
            }
        };
    }

    @Override
    public long insertIgnore(CartItem obj) {
        CartItem cartItem = (CartItem) obj;
        this.database.b();
        this.database.c();
        try {
            long j = this.insertionAdapter.f(cartItem);
            this.database.r();
            return j;
        } finally {
            this.database.h();
        }
    }

    @Override
    public List<Long> insertAllGetIds(List<? extends CartItem> list) {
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
    public void insert(CartItem obj) {
        CartItem cartItem = (CartItem) obj;
        this.database.b();
        this.database.c();
        try {
            this.updateAdapter.e(cartItem);
            this.database.r();
        } finally {
            this.database.h();
        }
    }

    @Override
    public void insertAll(List<? extends CartItem> list) {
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
     * Observes cart_table, so the query runs again and emits a fresh list whenever the table
     * changes.
     */
    @Override
    public w.c.k<List<CartItem>> getAll() {
        final u.y.n query = u.y.n.e("SELECT * FROM cart_table", 0);
        return u.y.q.a(this.database, false, new String[]{"cart_table"}, new Callable<List<CartItem>>() {
            @Override
            public List<CartItem> call() {
                String productId;
                Cursor cursor = u.y.v.b.b(CartDao.this.database, query, false, null);
                try {
                    int columnIndexOrThrow = u.o.a.q(cursor, "productId");
                    int columnIndexOrThrow2 = u.o.a.q(cursor, "quantity");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        if (!cursor.isNull(columnIndexOrThrow)) {
                            productId = cursor.getString(columnIndexOrThrow);
                        } else {
                            productId = null;
                        }
                        arrayList.add(new CartItem(productId, cursor.getInt(columnIndexOrThrow2)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                query.g();
            }
        });
    }

    /**
     * Deletion is deferred until the returned source is subscribed; it emits the number of rows
     * removed, which is 0 when the product is not in the cart.
     */
    @Override
    public w.c.q<Integer> i(String productId) {
        return new w.c.z.e.f.h<>(new Callable<Integer>() {
            @Override
            public Integer call() {
                // The statement is taken from the adapter on each call and returned in finally,
                // after the transaction ends.
                u.b0.a.f statement = CartDao.this.deleteAdapter.a();
                String value = productId;
                // A null product binds NULL, and "productId = NULL" matches no row, so nothing is
                // deleted.
                if (value == null) {
                    statement.S0(1);
                } else {
                    statement.E(1, value);
                }
                CartDao.this.database.c();
                try {
                    Integer deletedRows = statement.K();
                    CartDao.this.database.r();
                    return deletedRows;
                } finally {
                    CartDao.this.database.h();
                    CartDao.this.deleteAdapter.c(statement);
                }
            }
        });
    }
}
