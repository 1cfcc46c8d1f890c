/*
 * Stores and reads WatchedContent records in the watched_video_table SQLite table through Room.
 * The constructor builds two statement adapters on the shared database. One inserts a row and
 * skips it if the key already exists. The other rewrites every column of the row whose video_id
 * matches. Each write method wraps its adapter call in its own transaction, and insert nests
 * insertIgnore and update inside an outer transaction so both steps commit or roll back together.
 * Both readers turn rows into objects the same way: one filters by should_sync and emits once, the
 * other reads the whole table and emits again on every change.
 */
package app.content.dao;

import android.database.Cursor;

import com.ralrorix.core.domain.model.WatchedContent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Maps WatchedContent rows in watched_video_table, keyed by video_id.
 */
public final class WatchedContentDaoImpl extends WatchedContentDao {
  /**
   * The one database handle used by both adapters, every transaction and every query here. All
   * begin and end pairs must target it, or the nesting in insert would not hold the two steps
   * together.
   */
  public final androidx.room.RoomDatabase __db;

  /**
   * Binds seven placeholders in the column order of its INSERT. The positions in bind must match
   * the column list in createQuery, so reordering one means reordering the other.
   */
  public final androidx.room.EntityInsertionAdapter<WatchedContent> __insertionAdapterOfWatchedContent;

  /**
   * Binds seven SET placeholders plus an eighth for the WHERE key, all taken from the same entity.
   */
  public final androidx.room.EntityDeletionOrUpdateAdapter<WatchedContent> __updateAdapterOfWatchedContent;

  public WatchedContentDaoImpl(final androidx.room.RoomDatabase __db) {
    this.__db = __db;

    this.__insertionAdapterOfWatchedContent = new androidx.room.EntityInsertionAdapter<WatchedContent>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a duplicate video_id a no-op that yields -1, which upsert relies on to
        // choose the update path.
        return "INSERT OR IGNORE INTO `watched_video_table` (`video_id`,`video_name`,`duration_watched`,`total_duration`,`thumbnail_url`,`percentage_completed`,`should_sync`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, WatchedContent entity) {
        // Placeholder 1 is the key. A null id is passed through as SQL NULL, since nothing in this
        // method rejects it.
        if (entity.getVideoId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getVideoId());
        }
        if (entity.getVideoName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getVideoName());
        }
        // Durations are nullable Longs; null is stored as SQL NULL, not as zero.
        if (entity.getDurationWatched() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getDurationWatched());
        }
        if (entity.getTotalDuration() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getTotalDuration());
        }
        if (entity.getThumbNailUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getThumbNailUrl());
        }
        // Completion is bound as a floating-point value, so fractional percentages are kept as
        // given.
        if (entity.getPercentageCompleted() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getPercentageCompleted());
        }
        // shouldSync is a primitive flag stored as 1 or 0 and never as NULL.
        final int _tmp = entity.getShouldSync() ? 1 : 0;
        statement.bindLong(7, _tmp);
      }
    };
    new AtomicBoolean(false);
    this.__updateAdapterOfWatchedContent = new androidx.room.EntityDeletionOrUpdateAdapter<WatchedContent>(__db) {
      @Override
      public String createQuery() {
        // The row is found by its video_id, bound a second time at placeholder 8, so the SET
        // clause rewrites every column including the key with the same value.
        return "UPDATE OR ABORT `watched_video_table` SET `video_id` = ?,`video_name` = ?,`duration_watched` = ?,`total_duration` = ?,`thumbnail_url` = ?,`percentage_completed` = ?,`should_sync` = ? WHERE `video_id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, WatchedContent entity) {
        // Positions 1 to 7 are bound exactly as in the insert adapter, so both statements write
        // identical column values for the same entity.
        if (entity.getVideoId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getVideoId());
        }
        if (entity.getVideoName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getVideoName());
        }
        if (entity.getDurationWatched() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getDurationWatched());
        }
        if (entity.getTotalDuration() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getTotalDuration());
        }
        if (entity.getThumbNailUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getThumbNailUrl());
        }
        if (entity.getPercentageCompleted() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getPercentageCompleted());
        }
        final int _tmp = entity.getShouldSync() ? 1 : 0;
        statement.bindLong(7, _tmp);
        // A null video_id matches no row, so the update changes nothing.
        if (entity.getVideoId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getVideoId());
        }
      }
    };
  }

  @Override
  public long insertIgnore(WatchedContent watchedContent) {
    // Runs before the transaction opens, so a call made from inside a suspending transaction is
    // refused before any write.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row because its video_id already
      // exists. The first insert of a key gives a row id, and a second insert of the same key
      // gives -1.
      long _result = __insertionAdapterOfWatchedContent.insertAndReturnId(watchedContent);
      // Marking success before endTransaction is what commits. If the adapter throws, this line is
      // skipped and the finally block rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllGetIds(List<? extends WatchedContent> watchedContent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in input order, with -1 at each position whose key was already present. An
      // empty input list gives an empty result.
      List<Long> _result = __insertionAdapterOfWatchedContent.insertAndReturnIdsList(watchedContent);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(WatchedContent watchedContent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count is ignored, so updating an id that is not in the table finishes
      // without error and writes nothing.
      __updateAdapterOfWatchedContent.handle(watchedContent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(List<? extends WatchedContent> watchedContent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is bound and run in turn inside this one transaction, so a failure on any of
      // them rolls back the ones already updated.
      __updateAdapterOfWatchedContent.handleMultiple(watchedContent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Insert first, then update only on a conflict, so a new row is written once and an existing one
   * is overwritten in full.
   */
  @Override
  public void insert(WatchedContent watchedContent) {
    // The inner transactions of insertIgnore and update nest inside this one. If update throws
    // after an ignored insert, the outer transaction is never marked successful and both steps
    // roll back.
    __db.beginTransaction();
    try {
      // An ignored insert returns -1, so the row already exists and is updated instead
      if (insertIgnore(watchedContent) == -1L) {
        // Reached only for an existing key. The update overwrites every column, so fields left
        // null in the passed object become NULL in the stored row.
        update(watchedContent);
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAll(List<? extends WatchedContent> watchedContent) {
    // Runs the inherited implementation inside one transaction
    __db.beginTransaction();
    try {
      // If the inherited call throws, setTransactionSuccessful is skipped and endTransaction rolls
      // back every write made inside it.
      super.upsertAll(watchedContent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public io.reactivex.Single<List<WatchedContent>> getByCompletion(boolean shouldSync) {
    // Returns a single result rather than a stream that follows later table changes.
    final String _sql = "SELECT * FROM watched_video_table WHERE should_sync=?";
    // Acquires a pooled query sized for one argument. It is returned to the pool in finalize, not
    // after each run, so the bound value stays in place for every run.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The boolean is turned into 1 or 0 to match how should_sync is written on insert.
    final int _tmp = shouldSync ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // The query runs when the Single is subscribed, not when this method returns. It reads
    // whatever the table holds at that moment.
    return androidx.room.RxRoom.createSingle(new Callable<List<WatchedContent>>() {
      @Override
      public List<WatchedContent> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, so the mapping does not depend on
          // the table's column order. A missing column throws here before any row is read.
          final int _cursorIndexOfVideoId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
          final int _cursorIndexOfVideoName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "video_name");
          final int _cursorIndexOfDurationWatched = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "duration_watched");
          final int _cursorIndexOfTotalDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total_duration");
          final int _cursorIndexOfThumbNailUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
          final int _cursorIndexOfPercentageCompleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "percentage_completed");
          final int _cursorIndexOfShouldSync = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "should_sync");
          // Rows without a match yield an empty list.
          final List<WatchedContent> _result = new ArrayList<WatchedContent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WatchedContent _item;
            final String _tmpVideoId;
            if (_cursor.isNull(_cursorIndexOfVideoId)) {
              _tmpVideoId = null;
            } else {
              _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
            }
            final String _tmpVideoName;
            if (_cursor.isNull(_cursorIndexOfVideoName)) {
              _tmpVideoName = null;
            } else {
              _tmpVideoName = _cursor.getString(_cursorIndexOfVideoName);
            }
            final Long _tmpDurationWatched;
            if (_cursor.isNull(_cursorIndexOfDurationWatched)) {
              _tmpDurationWatched = null;
            } else {
              // Reading through isNull first keeps a stored NULL as a null Long instead of 0.
              _tmpDurationWatched = _cursor.getLong(_cursorIndexOfDurationWatched);
            }
            final Long _tmpTotalDuration;
            if (_cursor.isNull(_cursorIndexOfTotalDuration)) {
              _tmpTotalDuration = null;
            } else {
              _tmpTotalDuration = _cursor.getLong(_cursorIndexOfTotalDuration);
            }
            final String _tmpThumbNailUrl;
            if (_cursor.isNull(_cursorIndexOfThumbNailUrl)) {
              _tmpThumbNailUrl = null;
            } else {
              _tmpThumbNailUrl = _cursor.getString(_cursorIndexOfThumbNailUrl);
            }
            final Double _tmpPercentageCompleted;
            if (_cursor.isNull(_cursorIndexOfPercentageCompleted)) {
              _tmpPercentageCompleted = null;
            } else {
              _tmpPercentageCompleted = _cursor.getDouble(_cursorIndexOfPercentageCompleted);
            }
            // The constructor takes six values; should_sync is set afterwards through its setter,
            // so it must be applied before the item is added.
            _item = new WatchedContent(_tmpVideoId,_tmpVideoName,_tmpDurationWatched,_tmpTotalDuration,_tmpThumbNailUrl,_tmpPercentageCompleted);
            final boolean _tmpShouldSync;
            final int _tmp_1;
            // should_sync has no isNull branch because the field it fills is a primitive boolean.
            _tmp_1 = _cursor.getInt(_cursorIndexOfShouldSync);
            // Any nonzero stored value reads as true.
            _tmpShouldSync = _tmp_1 != 0;
            _item.setShouldSync(_tmpShouldSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query only when the Callable is finalized. Every subscription before
        // that reruns call with the same bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public io.reactivex.Observable<List<WatchedContent>> getAll() {
    final String _sql = "SELECT * FROM watched_video_table";
    // Zero arguments, since this query has no placeholders.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    // Subscribers are notified again whenever watched_video_table changes, so the list reflects
    // later writes.
    return androidx.room.RxRoom.createObservable(__db, false, new String[] {"watched_video_table"}, new Callable<List<WatchedContent>>() {
      @Override
      public List<WatchedContent> call() throws Exception {
        // The same row mapping as getByCompletion, applied to every row with no filter.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // As in getByCompletion, a missing column makes this lookup throw on every re-run. The
          // error reaches subscribers of the stream.
          final int _cursorIndexOfVideoId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
          final int _cursorIndexOfVideoName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "video_name");
          final int _cursorIndexOfDurationWatched = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "duration_watched");
          final int _cursorIndexOfTotalDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total_duration");
          final int _cursorIndexOfThumbNailUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
          final int _cursorIndexOfPercentageCompleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "percentage_completed");
          final int _cursorIndexOfShouldSync = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "should_sync");
          // Pre-sized to the row count. An empty table yields an empty list, which is still
          // emitted to subscribers.
          final List<WatchedContent> _result = new ArrayList<WatchedContent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WatchedContent _item;
            final String _tmpVideoId;
            if (_cursor.isNull(_cursorIndexOfVideoId)) {
              _tmpVideoId = null;
            } else {
              _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
            }
            final String _tmpVideoName;
            if (_cursor.isNull(_cursorIndexOfVideoName)) {
              _tmpVideoName = null;
            } else {
              _tmpVideoName = _cursor.getString(_cursorIndexOfVideoName);
            }
            final Long _tmpDurationWatched;
            if (_cursor.isNull(_cursorIndexOfDurationWatched)) {
              _tmpDurationWatched = null;
            } else {
              _tmpDurationWatched = _cursor.getLong(_cursorIndexOfDurationWatched);
            }
            final Long _tmpTotalDuration;
            if (_cursor.isNull(_cursorIndexOfTotalDuration)) {
              _tmpTotalDuration = null;
            } else {
              _tmpTotalDuration = _cursor.getLong(_cursorIndexOfTotalDuration);
            }
            final String _tmpThumbNailUrl;
            if (_cursor.isNull(_cursorIndexOfThumbNailUrl)) {
              _tmpThumbNailUrl = null;
            } else {
              _tmpThumbNailUrl = _cursor.getString(_cursorIndexOfThumbNailUrl);
            }
            final Double _tmpPercentageCompleted;
            if (_cursor.isNull(_cursorIndexOfPercentageCompleted)) {
              _tmpPercentageCompleted = null;
            } else {
              _tmpPercentageCompleted = _cursor.getDouble(_cursorIndexOfPercentageCompleted);
            }
            _item = new WatchedContent(_tmpVideoId,_tmpVideoName,_tmpDurationWatched,_tmpTotalDuration,_tmpThumbNailUrl,_tmpPercentageCompleted);
            final boolean _tmpShouldSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShouldSync);
            // Any nonzero stored value reads as true, matching the other reader.
            _tmpShouldSync = _tmp != 0;
            // The sync flag is set after construction, as in getByCompletion, so both readers
            // yield equal objects for the same row.
            _item.setShouldSync(_tmpShouldSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor whether mapping completes or throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the pooled query once the Callable is finalized. Until then, every table change
        // reruns call against it.
        _statement.release();
      }
    });
  }
}
