/*
 * Stores cart lines keyed by product_variant_id on Room. The constructor prepares an insert
 * adapter, an update adapter, a reusable statement that shifts a line's quantity and recomputes
 * its total, and a reusable statement that empties the cart, all tied to the shared __db. Writes
 * bind their values, open a transaction, run, mark success and end in finally, so any thrown error
 * undoes the change. Reads return RxJava types: getAll is an Observable that runs again when the
 * cart table changes, while the three aggregate queries are one-shot Singles that fail when no
 * value comes back. addToCart and replaceAll wrap parent-class logic in one transaction so that
 * its steps commit together.
 */
package app.content.dao;

import android.database.Cursor;

import com.ralrorix.core.domain.model.ShopifyProductCartDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.util.CursorUtil;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Persists cart lines in shopify_product_cart_detail_table, keyed by product_variant_id. Every
 * write runs inside a begin/commit/end transaction on __db.
 */
@SuppressWarnings("unchecked")
public final class ShopifyProductCartDaoImpl extends ShopifyProductCartDao {
  /**
   * The single handle that every adapter, shared statement, transaction and query in this class
   * uses.
   */
  public final RoomDatabase __db;

  /**
   * Reused by insertIgnore and insertAllGetIds.
   */
  public final EntityInsertionAdapter<ShopifyProductCartDetails> __insertionAdapterOfShopifyProductCartDetails;

  /**
   * Reused by update and updateAll. It matches rows on product_variant_id.
   */
  public final EntityDeletionOrUpdateAdapter<ShopifyProductCartDetails> __updateAdapterOfShopifyProductCartDetails;

  /**
   * Has three placeholders, bound as quantity delta, the same delta again, then the variant id. It
   * is acquired and released on every updateQuantity call.
   */
  public final SharedSQLiteStatement __updateQuantityStatement;

  /**
   * Takes no arguments, so the compiled statement can be reused without any rebinding.
   */
  public final SharedSQLiteStatement __deleteAllStatement;

  /**
   * Only creates the adapter and statement holders. Each one's SQL is compiled when it is first
   * acquired.
   */
  public ShopifyProductCartDaoImpl(RoomDatabase __db) {
    super();
    this.__db = __db;
    this.__insertionAdapterOfShopifyProductCartDetails = new EntityInsertionAdapter<ShopifyProductCartDetails>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a second insert with an existing product_variant_id a silent no-op
        // instead of an error. The column order here must match the bind indexes 1 to 10 in bind().
        return "INSERT OR IGNORE INTO `shopify_product_cart_detail_table` (`product_variant_id`,`title`,`colour`,`size`,`thumbnail_url`,`price`,`quantity`,`total_price`,`lineId`,`product_type`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // The price, quantity and total are bound directly as numbers with no null branch. Only the
      // seven string columns can be written as NULL.
      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ShopifyProductCartDetails value) {
        // Each nullable string is bound as SQL NULL rather than skipped, so that every one of the
        // ten placeholders is bound before the statement runs.
        if (value.getProductVariantId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getProductVariantId());
        }
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getColour() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getColour());
        }
        if (value.getSize() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getSize());
        }
        if (value.getThumbnailUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getThumbnailUrl());
        }
        // Price and total are bound as floats, so amounts are subject to float rounding. A price
        // of 19.99 may come back as 19.9899997.
        statement.bindDouble(6, value.getPrice());
        statement.bindLong(7, value.getQuantity());
        statement.bindDouble(8, value.getTotalPrice());
        if (value.getLineId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getLineId());
        }
        if (value.getProductType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getProductType());
        }
      }
    };
    // This object is created and immediately discarded; nothing keeps a reference to it.
    new AtomicBoolean(false);
    this.__updateAdapterOfShopifyProductCartDetails = new EntityDeletionOrUpdateAdapter<ShopifyProductCartDetails>(__db) {
      @Override
      public String createQuery() {
        // The eleventh placeholder is the WHERE key. Because the key column is also rewritten with
        // the same value, the row's identity never changes.
        return "UPDATE OR ABORT `shopify_product_cart_detail_table` SET `product_variant_id` = ?,`title` = ?,`colour` = ?,`size` = ?,`thumbnail_url` = ?,`price` = ?,`quantity` = ?,`total_price` = ?,`lineId` = ?,`product_type` = ? WHERE `product_variant_id` = ?";
      }

      // Uses the same indexes 1 to 10 as the insert adapter's bind() and adds the key at 11. Any
      // column change must be reflected in both binds and both SQL strings.
      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ShopifyProductCartDetails value) {
        if (value.getProductVariantId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getProductVariantId());
        }
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getColour() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getColour());
        }
        if (value.getSize() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getSize());
        }
        if (value.getThumbnailUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getThumbnailUrl());
        }
        statement.bindDouble(6, value.getPrice());
        statement.bindLong(7, value.getQuantity());
        statement.bindDouble(8, value.getTotalPrice());
        if (value.getLineId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getLineId());
        }
        if (value.getProductType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getProductType());
        }
        // Binds the variant id a second time, for the WHERE clause. It must stay in step with
        // index 1 so the row matches itself.
        if (value.getProductVariantId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getProductVariantId());
        }
      }
    };
    // The holder hands out one compiled statement when it is free and compiles another only when
    // that one is still in use.
    this.__updateQuantityStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same quantity delta is bound to both placeholders. total_price is recomputed from
        // the old quantity plus the delta, because SQLite evaluates every SET expression against
        // the pre-update row. With price 10, quantity 2 and delta 3, the row becomes quantity 5
        // and total_price 50.
        final String _query = "UPDATE shopify_product_cart_detail_table SET quantity = quantity + ?, total_price = price*(quantity+?) WHERE product_variant_id = ?";
        return _query;
      }
    };
    // Has no WHERE clause, so it removes every cart line.
    this.__deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shopify_product_cart_detail_table";
        return _query;
      }
    };
  }

  /**
   * Returns the new row id. When a line with this product_variant_id already exists, the insert is
   * skipped and the result is -1.
   */
  @Override
  public long insertIgnore(final ShopifyProductCartDetails cartDetail) {
    // Runs the check on __db before the transaction is opened. setTransactionSuccessful() commits, and endTransaction() ends the
    // transaction, rolling it back if setTransactionSuccessful() was never reached.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfShopifyProductCartDetails.insertAndReturnId(cartDetail);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllGetIds(final List<? extends ShopifyProductCartDetails> list) {
    __db.assertNotSuspendingTransaction();
    // All elements share this one transaction, so a failure on any element undoes the inserts
    // already made for this list.
    __db.beginTransaction();
    try {
      // Returns one id per input element, in input order. With OR IGNORE in effect, a duplicate
      // variant produces no new row.
      List<Long> _result = __insertionAdapterOfShopifyProductCartDetails.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Matches on the entity's product_variant_id. If no stored row has that id, or the id is null,
   * nothing changes and no error is raised.
   */
  @Override
  public void update(final ShopifyProductCartDetails cartDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfShopifyProductCartDetails.handle(cartDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Every element's UPDATE runs inside one transaction, so a single failure leaves all rows as
   * they were.
   */
  @Override
  public void updateAll(final List<? extends ShopifyProductCartDetails> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Although named insertAll, this runs the UPDATE adapter. Rows whose variant id is not
      // already stored are therefore left unchanged, and no row is added.
      __updateAdapterOfShopifyProductCartDetails.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base implementation inside a transaction.
  @Override
  public void addToCart(final ShopifyProductCartDetails cartDetail) {
    __db.beginTransaction();
    try {
      // Whatever the parent implementation reads and writes here commits or rolls back as one
      // unit.
      super.addToCart(cartDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is acquired before the transaction begins. It is handed back to
    // __deleteAllStatement in the finally block, so it is released even when the delete throws.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __deleteAllStatement.acquire();
    __db.beginTransaction();
    try {
      // An empty table is not an error, because the statement simply deletes zero rows. The row
      // count that is returned is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteAllStatement.release(_stmt);
    }
  }

  // Runs the base implementation inside a transaction.
  @Override
  public void replaceAll(final List<ShopifyProductCartDetails> itemList) {
    __db.beginTransaction();
    try {
      // Any exception from the parent call skips setTransactionSuccessful, so every change it made
      // rolls back together.
      super.replaceAll(itemList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The SQL is rebuilt on every call because the number of placeholders follows the list size. An
   * empty list yields "in ()", which SQLite accepts and which matches no row.
   */
  @Override
  public void deleteByVariantIds(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = new StringBuilder();
    // One "?" is emitted per id, and the ids are bound in list order. For ids [a, b, c] this
    // produces "in (?,?,?)".
    _stringBuilder.append("DELETE FROM shopify_product_cart_detail_table where product_variant_id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled only after the full SQL string exists, because its placeholder
    // count must be fixed before anything is bound.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null id is bound as NULL, which never matches anything under SQL "in", so it removes no
      // rows.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Binding happens before the transaction opens, and only the delete itself runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<ShopifyProductCartDetails>> getAll() {
    final String _sql = "SELECT * FROM shopify_product_cart_detail_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Returns an observable that re-runs the query each time the table is invalidated. The
    // statement is released from finalize().
    return androidx.room.RxRoom.createObservable(__db, false, new String[]{"shopify_product_cart_detail_table"}, new Callable<List<ShopifyProductCartDetails>>() {
      @Override
      public List<ShopifyProductCartDetails> call() throws Exception {
        // Every emission runs the same bound statement again on a fresh cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_variant_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfColour = CursorUtil.getColumnIndexOrThrow(_cursor, "colour");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
          final int _cursorIndexOfLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "lineId");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
          // Capacity is presized from the row count. An empty table yields an empty list, not
          // null.
          final List<ShopifyProductCartDetails> _result = new ArrayList<ShopifyProductCartDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ShopifyProductCartDetails _item;
            final String _tmpProductVariantId;
            if (_cursor.isNull(_cursorIndexOfProductVariantId)) {
              _tmpProductVariantId = null;
            } else {
              _tmpProductVariantId = _cursor.getString(_cursorIndexOfProductVariantId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpColour;
            if (_cursor.isNull(_cursorIndexOfColour)) {
              _tmpColour = null;
            } else {
              _tmpColour = _cursor.getString(_cursorIndexOfColour);
            }
            final String _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getString(_cursorIndexOfSize);
            }
            final String _tmpThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            // Price, quantity and total are read without a null check, so a NULL stored in any of
            // them comes back as 0.
            final float _tmpPrice;
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final float _tmpTotalPrice;
            _tmpTotalPrice = _cursor.getFloat(_cursorIndexOfTotalPrice);
            final String _tmpLineId;
            if (_cursor.isNull(_cursorIndexOfLineId)) {
              _tmpLineId = null;
            } else {
              _tmpLineId = _cursor.getString(_cursorIndexOfLineId);
            }
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            // The arguments follow the model constructor's order, with price, quantity and total
            // between thumbnail_url and lineId, which is the same order as the table columns.
            _item = new ShopifyProductCartDetails(_tmpProductVariantId,_tmpTitle,_tmpColour,_tmpSize,_tmpThumbnailUrl,_tmpPrice,_tmpQuantity,_tmpTotalPrice,_tmpLineId,_tmpProductType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> getQuantityByVariant(final String productVariantId) {
    // SUM over zero matching rows is NULL. call() then throws the library's e exception instead of
    // returning 0, so an absent variant is reported as an error on the returned q.
    final String _sql = "SELECT SUM(quantity) FROM shopify_product_cart_detail_table where product_variant_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, productVariantId);
    // Unlike getAll, this is a single-shot query that is not re-run when the table changes.
    return androidx.room.RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate query always returns exactly one row, so the outcome depends only on
          // whether column 0 is NULL. A stored line with quantity 3 emits 3.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> getTotalQuantity() {
    // For an empty cart the SUM is NULL, which COALESCE turns into 0.
    final String _sql = "SELECT COALESCE(SUM(quantity), 0) FROM shopify_product_cart_detail_table ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return androidx.room.RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // COALESCE never yields NULL, so for this query the throw is not reached. Lines with
          // quantities 2 and 3 emit 5.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Float> getTotalPrice() {
    // Sums the stored total_price values, which are float. An empty table gives 0, as
    // getTotalQuantity does.
    final String _sql = "SELECT COALESCE(SUM(total_price), 0) FROM shopify_product_cart_detail_table ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return androidx.room.RxRoom.createSingle(new Callable<Float>() {
      @Override
      public Float call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Float _result;
          if(_cursor.moveToFirst()) {
            final Float _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // SQLite adds the stored totals in double precision, and the result is narrowed to
              // float when it is read here.
              _tmp = _cursor.getFloat(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void updateQuantity(final String productVariantId, final int quantity) {
    __db.assertNotSuspendingTransaction();
    // Bind order must follow the SQL: indexes 1 and 2 take the same delta, and index 3 takes the
    // variant id. A negative quantity decreases the count, and no floor at zero is enforced here.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __updateQuantityStatement.acquire();
    int _argIndex = 1;
    // A negative delta reduces the line. Passing -1 to a line with price 4 and quantity 3 leaves
    // quantity 2 and total_price 8.
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 3;
    if (productVariantId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, productVariantId);
    }
    __db.beginTransaction();
    try {
      // When no line has this variant id, or the id is null, zero rows change and the returned
      // count goes unused, so the caller gets no signal.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release comes after endTransaction inside finally, so the statement returns to its
      // holder whether the update committed or threw.
      __updateQuantityStatement.release(_stmt);
    }
  }
}
