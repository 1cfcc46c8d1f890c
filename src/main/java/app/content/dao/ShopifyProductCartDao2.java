package app.content.dao;

import android.database.Cursor;

import com.ralrorix.core.domain.model.ShopifyProductCartDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import u.o.a;
import u.y.e;
import u.y.f;
import u.y.g_2;
import u.y.l;
import u.y.n;
import u.y.s;
import u.y.v.b;
import u.y.v.c;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Persists cart lines in shopify_product_cart_detail_table, keyed by product_variant_id. Every
 * write runs inside a begin/commit/end transaction on __db.
 */
@SuppressWarnings("unchecked")
public final class ShopifyProductCartDao2 extends ShopifyProductCartDao {
  public final l __db;

  public final g_2<ShopifyProductCartDetails> __insertionAdapterOfShopifyProductCartDetails;

  public final f<ShopifyProductCartDetails> __updateAdapterOfShopifyProductCartDetails;

  public final s __updateQuantityStatement;

  public final s __deleteAllStatement;

  public ShopifyProductCartDao2(l __db) {
    super();
    this.__db = __db;
    this.__insertionAdapterOfShopifyProductCartDetails = new g_2<ShopifyProductCartDetails>(__db) {
      @Override
      public String b() {
        // OR IGNORE makes a second insert with an existing product_variant_id a silent no-op
        // instead of an error. The column order here must match the bind indexes 1 to 10 in d().
        return "INSERT OR IGNORE INTO `shopify_product_cart_detail_table` (`product_variant_id`,`title`,`colour`,`size`,`thumbnail_url`,`price`,`quantity`,`total_price`,`lineId`,`product_type`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void d(u.b0.a.f statement, ShopifyProductCartDetails value) {
        // Each nullable string is bound as SQL NULL rather than skipped, so that every one of the
        // ten placeholders is bound before the statement runs.
        if (value.getProductVariantId() == null) {
          statement.S0(1);
        } else {
          statement.E(1, value.getProductVariantId());
        }
        if (value.getTitle() == null) {
          statement.S0(2);
        } else {
          statement.E(2, value.getTitle());
        }
        if (value.getColour() == null) {
          statement.S0(3);
        } else {
          statement.E(3, value.getColour());
        }
        if (value.getSize() == null) {
          statement.S0(4);
        } else {
          statement.E(4, value.getSize());
        }
        if (value.getThumbnailUrl() == null) {
          statement.S0(5);
        } else {
          statement.E(5, value.getThumbnailUrl());
        }
        // Price and total are bound as floats, so amounts are subject to float rounding. A price
        // of 19.99 may come back as 19.9899997.
        statement.S(6, value.getPrice());
        statement.l0(7, value.getQuantity());
        statement.S(8, value.getTotalPrice());
        if (value.getLineId() == null) {
          statement.S0(9);
        } else {
          statement.E(9, value.getLineId());
        }
        if (value.getProductType() == null) {
          statement.S0(10);
        } else {
          statement.E(10, value.getProductType());
        }
      }
    };
    // This object is created and immediately discarded; nothing keeps a reference to it.
    new AtomicBoolean(false);
    this.__updateAdapterOfShopifyProductCartDetails = new f<ShopifyProductCartDetails>(__db) {
      @Override
      public String b() {
        // The eleventh placeholder is the WHERE key. Because the key column is also rewritten with
        // the same value, the row's identity never changes.
        return "UPDATE OR ABORT `shopify_product_cart_detail_table` SET `product_variant_id` = ?,`title` = ?,`colour` = ?,`size` = ?,`thumbnail_url` = ?,`price` = ?,`quantity` = ?,`total_price` = ?,`lineId` = ?,`product_type` = ? WHERE `product_variant_id` = ?";
      }

      @Override
      public void d(u.b0.a.f statement, ShopifyProductCartDetails value) {
        if (value.getProductVariantId() == null) {
          statement.S0(1);
        } else {
          statement.E(1, value.getProductVariantId());
        }
        if (value.getTitle() == null) {
          statement.S0(2);
        } else {
          statement.E(2, value.getTitle());
        }
        if (value.getColour() == null) {
          statement.S0(3);
        } else {
          statement.E(3, value.getColour());
        }
        if (value.getSize() == null) {
          statement.S0(4);
        } else {
          statement.E(4, value.getSize());
        }
        if (value.getThumbnailUrl() == null) {
          statement.S0(5);
        } else {
          statement.E(5, value.getThumbnailUrl());
        }
        statement.S(6, value.getPrice());
        statement.l0(7, value.getQuantity());
        statement.S(8, value.getTotalPrice());
        if (value.getLineId() == null) {
          statement.S0(9);
        } else {
          statement.E(9, value.getLineId());
        }
        if (value.getProductType() == null) {
          statement.S0(10);
        } else {
          statement.E(10, value.getProductType());
        }
        // Binds the variant id a second time, for the WHERE clause. It must stay in step with
        // index 1 so the row matches itself.
        if (value.getProductVariantId() == null) {
          statement.S0(11);
        } else {
          statement.E(11, value.getProductVariantId());
        }
      }
    };
    this.__updateQuantityStatement = new s(__db) {
      @Override
      public String b() {
        // The same quantity delta is bound to both placeholders. total_price is recomputed from
        // the old quantity plus the delta, because SQLite evaluates every SET expression against
        // the pre-update row. With price 10, quantity 2 and delta 3, the row becomes quantity 5
        // and total_price 50.
        final String _query = "UPDATE shopify_product_cart_detail_table SET quantity = quantity + ?, total_price = price*(quantity+?) WHERE product_variant_id = ?";
        return _query;
      }
    };
    this.__deleteAllStatement = new s(__db) {
      @Override
      public String b() {
        final String _query = "DELETE FROM shopify_product_cart_detail_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ShopifyProductCartDetails cartDetail) {
    // Runs the check on __db before the transaction is opened. r() commits, and h() ends the
    // transaction, rolling it back if r() was never reached.
    __db.b();
    __db.c();
    try {
      final long _result = __insertionAdapterOfShopifyProductCartDetails.f(cartDetail);
      __db.r();
      return _result;
    } finally {
      __db.h();
    }
  }

  @Override
  public List<Long> insertAllGetIds(final List<? extends ShopifyProductCartDetails> list) {
    __db.b();
    __db.c();
    try {
      // Returns one id per input element, in input order. With OR IGNORE in effect, a duplicate
      // variant produces no new row.
      List<Long> _result = __insertionAdapterOfShopifyProductCartDetails.g(list);
      __db.r();
      return _result;
    } finally {
      __db.h();
    }
  }

  @Override
  public void update(final ShopifyProductCartDetails cartDetail) {
    __db.b();
    __db.c();
    try {
      __updateAdapterOfShopifyProductCartDetails.e(cartDetail);
      __db.r();
    } finally {
      __db.h();
    }
  }

  @Override
  public void insertAll(final List<? extends ShopifyProductCartDetails> list) {
    __db.b();
    __db.c();
    try {
      // Although named insertAll, this runs the UPDATE adapter. Rows whose variant id is not
      // already stored are therefore left unchanged, and no row is added.
      __updateAdapterOfShopifyProductCartDetails.f(list);
      __db.r();
    } finally {
      __db.h();
    }
  }

  // Runs the base implementation inside a transaction.
  @Override
  public void addToCart(final ShopifyProductCartDetails cartDetail) {
    __db.c();
    try {
      super.addToCart(cartDetail);
      __db.r();
    } finally {
      __db.h();
    }
  }

  @Override
  public void deleteAll() {
    __db.b();
    // The compiled statement is acquired before the transaction begins. It is handed back to
    // __deleteAllStatement in the finally block, so it is released even when the delete throws.
    final u.b0.a.f _stmt = __deleteAllStatement.a();
    __db.c();
    try {
      _stmt.K();
      __db.r();
    } finally {
      __db.h();
      __deleteAllStatement.c(_stmt);
    }
  }

  // Runs the base implementation inside a transaction.
  @Override
  public void replaceAll(final List<ShopifyProductCartDetails> itemList) {
    __db.c();
    try {
      super.replaceAll(itemList);
      __db.r();
    } finally {
      __db.h();
    }
  }

  @Override
  public void deleteByVariantIds(final List<String> ids) {
    __db.b();
    StringBuilder _stringBuilder = new StringBuilder();
    // One "?" is emitted per id, and the ids are bound in list order. For ids [a, b, c] this
    // produces "in (?,?,?)".
    _stringBuilder.append("DELETE FROM shopify_product_cart_detail_table where product_variant_id in (");
    final int _inputSize = ids.size();
    c.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final u.b0.a.f _stmt = __db.e(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null id is bound as NULL, which never matches anything under SQL "in", so it removes no
      // rows.
      if (_item == null) {
        _stmt.S0(_argIndex);
      } else {
        _stmt.E(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.c();
    try {
      _stmt.K();
      __db.r();
    } finally {
      __db.h();
    }
  }

  @Override
  public Observable<List<ShopifyProductCartDetails>> getAll() {
    final String _sql = "SELECT * FROM shopify_product_cart_detail_table";
    final n _statement = n.e(_sql, 0);
    // Returns an observable that re-runs the query each time the table is invalidated. The
    // statement is released from finalize().
    return u.y.q.a(__db, false, new String[]{"shopify_product_cart_detail_table"}, new Callable<List<ShopifyProductCartDetails>>() {
      @Override
      public List<ShopifyProductCartDetails> call() throws Exception {
        final Cursor _cursor = b.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductVariantId = a.q(_cursor, "product_variant_id");
          final int _cursorIndexOfTitle = a.q(_cursor, "title");
          final int _cursorIndexOfColour = a.q(_cursor, "colour");
          final int _cursorIndexOfSize = a.q(_cursor, "size");
          final int _cursorIndexOfThumbnailUrl = a.q(_cursor, "thumbnail_url");
          final int _cursorIndexOfPrice = a.q(_cursor, "price");
          final int _cursorIndexOfQuantity = a.q(_cursor, "quantity");
          final int _cursorIndexOfTotalPrice = a.q(_cursor, "total_price");
          final int _cursorIndexOfLineId = a.q(_cursor, "lineId");
          final int _cursorIndexOfProductType = a.q(_cursor, "product_type");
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
        _statement.g();
      }
    });
  }

  @Override
  public Single<Integer> getQuantityByVariant(final String productVariantId) {
    // SUM over zero matching rows is NULL. call() then throws the library's e exception instead of
    // returning 0, so an absent variant is reported as an error on the returned q.
    final String _sql = "SELECT SUM(quantity) FROM shopify_product_cart_detail_table where product_variant_id = ?";
    final n _statement = n.e(_sql, 1);
    int _argIndex = 1;
    _statement.E(_argIndex, productVariantId);
    // Unlike getAll, this is a single-shot query that is not re-run when the table changes.
    return u.y.q.b(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = b.b(__db, _statement, false, null);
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
          if (_result == null) {
            throw new e("Query returned empty result set: " + _statement.u);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.g();
      }
    });
  }

  @Override
  public Single<Integer> getTotalQuantity() {
    // For an empty cart this also yields NULL and therefore the exception, not 0.
    final String _sql = "SELECT SUM(quantity) FROM shopify_product_cart_detail_table ";
    final n _statement = n.e(_sql, 0);
    return u.y.q.b(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = b.b(__db, _statement, false, null);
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
          if (_result == null) {
            throw new e("Query returned empty result set: " + _statement.u);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.g();
      }
    });
  }

  @Override
  public Single<Float> getTotalPrice() {
    // Sums the stored total_price values, which are float. An empty table raises the exception, as
    // getTotalQuantity does.
    final String _sql = "SELECT SUM(total_price) FROM shopify_product_cart_detail_table ";
    final n _statement = n.e(_sql, 0);
    return u.y.q.b(new Callable<Float>() {
      @Override
      public Float call() throws Exception {
        final Cursor _cursor = b.b(__db, _statement, false, null);
        try {
          final Float _result;
          if(_cursor.moveToFirst()) {
            final Float _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getFloat(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new e("Query returned empty result set: " + _statement.u);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.g();
      }
    });
  }

  @Override
  public void updateQuantity(final String productVariantId, final int quantity) {
    __db.b();
    // Bind order must follow the SQL: indexes 1 and 2 take the same delta, and index 3 takes the
    // variant id. A negative quantity decreases the count, and no floor at zero is enforced here.
    final u.b0.a.f _stmt = __updateQuantityStatement.a();
    int _argIndex = 1;
    _stmt.l0(_argIndex, quantity);
    _argIndex = 2;
    _stmt.l0(_argIndex, quantity);
    _argIndex = 3;
    if (productVariantId == null) {
      _stmt.S0(_argIndex);
    } else {
      _stmt.E(_argIndex, productVariantId);
    }
    __db.c();
    try {
      _stmt.K();
      __db.r();
    } finally {
      __db.h();
      __updateQuantityStatement.c(_stmt);
    }
  }
}
