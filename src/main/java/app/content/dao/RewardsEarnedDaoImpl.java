/*
 * Implements RewardsEarnedDao on Room by turning RewardsEarned objects into bound INSERT OR IGNORE
 * and UPDATE statements, and turning cursor rows back into RewardsEarned objects. The two adapters
 * are built once in the constructor and reused by every write method. Each write follows the same
 * order: assert there is no suspending transaction, begin, run the adapter, mark the transaction
 * successful, then end it in finally, so a thrown error rolls the change back. The single read
 * returns an RxJava Observable that Room runs again whenever rewards_earned_table is reported as
 * changed.
 */
package app.content.dao;

import android.database.Cursor;

import com.ralrorix.core.domain.model.RewardsEarned;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Maps RewardsEarned rows in rewards_earned_table; rows are matched on the pair of child_id and
 * reward_id, not on any single column.
 */
public final class RewardsEarnedDaoImpl extends RewardsEarnedDao {
  /**
   * The one database handle that both adapters, every transaction and every query go through.
   */
  public final androidx.room.RoomDatabase __db;

  /**
   * Built once and reused for every insert. It compiles the SQL from createQuery() and fills it
   * through bind() for each entity.
   */
  public final androidx.room.EntityInsertionAdapter<RewardsEarned> __insertionAdapterOfRewardsEarned;

  /**
   * Used by update and updateAll. It runs the nine-placeholder UPDATE once for each entity it is
   * given.
   */
  public final androidx.room.EntityDeletionOrUpdateAdapter<RewardsEarned> __updateAdapterOfRewardsEarned;

  /**
   * Only builds the adapters. No SQL touches the database until one of the DAO methods is called.
   */
  public RewardsEarnedDaoImpl(final androidx.room.RoomDatabase __db) {
    this.__db = __db;

    this.__insertionAdapterOfRewardsEarned = new androidx.room.EntityInsertionAdapter<RewardsEarned>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row that clashes with an existing key is skipped rather than raising
        // an error, so a repeat insert leaves the stored row unchanged.
        return "INSERT OR IGNORE INTO `rewards_earned_table` (`parent_id`,`child_id`,`reward_id`,`reward_name`,`reward_type`,`thumbnail_url`,`is_modal_shown`) VALUES (?,?,?,?,?,?,?)";
      }

      // Placeholders are numbered from 1 in the order of the column list in createQuery().
      // Reordering that list means renumbering every bind call below.
      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, RewardsEarned entity) {
        // A null field is bound as SQL NULL instead of being passed on as a string.
        if (entity.getParentId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getParentId());
        }
        if (entity.getChildId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getChildId());
        }
        if (entity.getRewardId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRewardId());
        }
        if (entity.getRewardName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRewardName());
        }
        if (entity.getRewardType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRewardType());
        }
        if (entity.getThumbnailUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getThumbnailUrl());
        }
        // The flag is stored as an integer, 1 for true and 0 for false, so the query filter
        // is_modal_shown=0 matches rows whose modal has not been shown.
        final int _tmp = entity.isModalShown() ? 1 : 0;
        statement.bindLong(7, _tmp);
      }
    };
    new AtomicBoolean(false);
    this.__updateAdapterOfRewardsEarned = new androidx.room.EntityDeletionOrUpdateAdapter<RewardsEarned>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause locates the row by its old child_id and reward_id, which are bound
        // again at 8 and 9 after the seven SET values.
        return "UPDATE OR ABORT `rewards_earned_table` SET `parent_id` = ?,`child_id` = ?,`reward_id` = ?,`reward_name` = ?,`reward_type` = ?,`thumbnail_url` = ?,`is_modal_shown` = ? WHERE `child_id` = ? AND `reward_id` = ?";
      }

      // Follows the same column order and null rule as the insert adapter's bind(), so a column
      // change has to be mirrored in both. The WHERE key is read from the same entity, so the row
      // updated is the one whose stored pair equals this entity's current child_id and reward_id.
      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, RewardsEarned entity) {
        if (entity.getParentId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getParentId());
        }
        if (entity.getChildId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getChildId());
        }
        if (entity.getRewardId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRewardId());
        }
        if (entity.getRewardName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRewardName());
        }
        if (entity.getRewardType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRewardType());
        }
        if (entity.getThumbnailUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getThumbnailUrl());
        }
        final int _tmp = entity.isModalShown() ? 1 : 0;
        statement.bindLong(7, _tmp);
        // If child_id or reward_id is null, the WHERE comparison with NULL is never true, so no
        // row is updated.
        if (entity.getChildId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getChildId());
        }
        if (entity.getRewardId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getRewardId());
        }
      }
    };
  }

  /**
   * The single insert still runs in its own transaction, so it commits or rolls back by the same
   * rules as the batch methods.
   */
  @Override
  public long insertIgnore(RewardsEarned rewardsEarned) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned value is the insert result for this row; an ignored insert gives -1.
      long _result = __insertionAdapterOfRewardsEarned.insertAndReturnId(rewardsEarned);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Every element is inserted in one transaction, so an exception on any element rolls back the
   * elements already inserted in the same call. An element skipped by OR IGNORE still has its slot
   * in the returned list.
   */
  @Override
  public List<Long> insertAllGetIds(List<? extends RewardsEarned> rewardsEarned) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Results come back in the same order as the input list, one per element.
      List<Long> _result = __insertionAdapterOfRewardsEarned.insertAndReturnIdsList(rewardsEarned);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Changes at most the row matching the entity's key pair. When no row matches, nothing is
   * inserted and no error is raised. UPDATE OR ABORT makes a constraint clash throw, and
   * endTransaction then rolls the change back.
   */
  @Override
  public void update(RewardsEarned rewardsEarned) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRewardsEarned.handle(rewardsEarned);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * One UPDATE runs per element inside one transaction, so either every element's change is
   * committed or, if one throws, none is.
   */
  @Override
  public void updateAll(List<? extends RewardsEarned> rewardsEarned) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRewardsEarned.handleMultiple(rewardsEarned);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAll(List<? extends RewardsEarned> rewardsEarned) {
    // Runs the inherited implementation inside one transaction
    __db.beginTransaction();
    try {
      // Any exception from the parent call skips setTransactionSuccessful, so every insert or
      // update it made is rolled back together.
      super.upsertAll(rewardsEarned);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public io.reactivex.Observable<List<RewardsEarned>> getAvailableBadges(String type) {
    // Despite the method name, the parameter filters on reward_type, and only rows whose modal is
    // still unshown are returned.
    final String _sql = "SELECT * FROM rewards_earned_table WHERE reward_type=? AND is_modal_shown=0";
    // Takes a pooled query with one argument slot. It is handed back in finalize() rather than
    // after each run, because call() reuses the bound statement for every emission.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The type is bound without a null check, so a null argument is not bound as SQL NULL here.
    _statement.bindString(_argIndex, type);
    // The table name lets the returned stream emit again whenever rewards_earned_table changes.
    return androidx.room.RxRoom.createObservable(__db, false, new String[] {"rewards_earned_table"}, new Callable<List<RewardsEarned>>() {
      @Override
      public List<RewardsEarned> call() throws Exception {
        // Each emission opens a fresh cursor from the same bound statement, so every run sees the
        // table as it is at that moment.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the mapping does not depend on the column order of
          // SELECT *.
          final int _cursorIndexOfParentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfChildId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
          final int _cursorIndexOfRewardId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reward_id");
          final int _cursorIndexOfRewardName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reward_name");
          final int _cursorIndexOfRewardType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reward_type");
          final int _cursorIndexOfThumbnailUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
          final int _cursorIndexOfIsModalShown = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_modal_shown");
          // The cursor count only sizes the list up front; an empty result gives an empty list,
          // never null.
          final List<RewardsEarned> _result = new ArrayList<RewardsEarned>(_cursor.getCount());
          // The cursor starts before the first row, so this loop visits every row once, the first
          // included.
          while(_cursor.moveToNext()) {
            final RewardsEarned _item;
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpChildId;
            if (_cursor.isNull(_cursorIndexOfChildId)) {
              _tmpChildId = null;
            } else {
              _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
            }
            final String _tmpRewardId;
            if (_cursor.isNull(_cursorIndexOfRewardId)) {
              _tmpRewardId = null;
            } else {
              _tmpRewardId = _cursor.getString(_cursorIndexOfRewardId);
            }
            final String _tmpRewardName;
            if (_cursor.isNull(_cursorIndexOfRewardName)) {
              _tmpRewardName = null;
            } else {
              _tmpRewardName = _cursor.getString(_cursorIndexOfRewardName);
            }
            final String _tmpRewardType;
            if (_cursor.isNull(_cursorIndexOfRewardType)) {
              _tmpRewardType = null;
            } else {
              _tmpRewardType = _cursor.getString(_cursorIndexOfRewardType);
            }
            final String _tmpThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            final boolean _tmpIsModalShown;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsModalShown);
            // Any nonzero stored value reads as true.
            _tmpIsModalShown = _tmp != 0;
            // The arguments must follow the RewardsEarned constructor's parameter order, which
            // here matches the table's column order.
            _item = new RewardsEarned(_tmpParentId,_tmpChildId,_tmpRewardId,_tmpRewardName,_tmpRewardType,_tmpThumbnailUrl,_tmpIsModalShown);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      // Runs only when the Callable is garbage collected. Until then the pooled statement and its
      // bound type stay held.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
