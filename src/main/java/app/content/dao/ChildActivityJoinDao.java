/*
 * Reads and writes the child_activity_join table, which links a child id to an activity id,
 * through a Room database. The insert and update methods each run in their own transaction on the
 * calling thread, using two statement adapters that are built once in the constructor and bind the
 * same two id columns. getDoneTracings joins activity_table with the link table for one child and
 * one category. It returns an RxJava Observable that runs the query again whenever either table
 * changes, and maps each row into a Tracing with nested resource, next-activity and
 * previous-activity values. Keyword and date columns are decoded by the shared TypeConverters
 * instance.
 */
package app.content.dao;

import android.database.Cursor;

import com.ralrorix.core.domain.model.ChildDoneActivityJoin;
import com.ralrorix.core.domain.model.NextTracingActivity;
import com.ralrorix.core.domain.model.Tracing;
import com.ralrorix.core.domain.model.TracingResource;

import app.data.TypeConverters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.util.CursorUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import io.reactivex.Observable;

@SuppressWarnings("unchecked")
public final class ChildActivityJoinDao extends ChildDoneActivityJoinDao {
  /**
   * Every adapter and query in this class runs against this database, and each write method first
   * asserts that no suspending transaction is open on it.
   */
  public final RoomDatabase __db;

  /**
   * Uses INSERT OR IGNORE, so a row that conflicts with an existing key is skipped without an
   * error, and the returned row id is then -1.
   */
  public final EntityInsertionAdapter<ChildDoneActivityJoin> __insertionAdapterOfChildDoneActivityJoin;

  public final EntityDeletionOrUpdateAdapter<ChildDoneActivityJoin> __updateAdapterOfChildDoneActivityJoin;

  /**
   * A single converter instance that getDoneTracings reuses for every row to turn the keywords
   * JSON text and the epoch-long date columns into objects.
   */
  public final TypeConverters __typeConverters = new TypeConverters();

  public ChildActivityJoinDao(RoomDatabase __db) {
    super();
    this.__db = __db;
    this.__insertionAdapterOfChildDoneActivityJoin = new EntityInsertionAdapter<ChildDoneActivityJoin>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes used below: index 1 is child_id and index 2
        // is activity_id.
        return "INSERT OR IGNORE INTO `child_activity_join` (`child_id`,`activity_id`) VALUES (?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ChildDoneActivityJoin value) {
        // A null id is bound as SQL NULL because bindString does not accept null.
        if (value.getChildId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getChildId());
        }
        if (value.getActivityId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getActivityId());
        }
      }
    };
    new AtomicBoolean(false);
    this.__updateAdapterOfChildDoneActivityJoin = new EntityDeletionOrUpdateAdapter<ChildDoneActivityJoin>(__db) {
      @Override
      public String createQuery() {
        // SET writes both ids from the object, and WHERE finds the row by the same two ids. With
        // OR ABORT, a constraint violation fails the statement and is thrown out of update or
        // updateAll.
        return "UPDATE OR ABORT `child_activity_join` SET `child_id` = ?,`activity_id` = ? WHERE `activity_id` = ? AND `child_id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ChildDoneActivityJoin value) {
        if (value.getChildId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getChildId());
        }
        if (value.getActivityId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getActivityId());
        }
        // The WHERE placeholders take activity_id first (index 3) and child_id second (index 4),
        // which is the reverse of the SET order, so these binds must follow the SQL if either one
        // changes.
        if (value.getActivityId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getActivityId());
        }
        if (value.getChildId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getChildId());
        }
      }
    };
    new AtomicBoolean(false);
  }

  @Override
  public long insertIgnore(final ChildDoneActivityJoin childDoneActivityJoin) {
    // setTransactionSuccessful is called only after the insert returns, so endTransaction in the
    // finally block commits on success and rolls back if the adapter throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfChildDoneActivityJoin.insertAndReturnId(childDoneActivityJoin);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllGetIds(final List<? extends ChildDoneActivityJoin> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input element, in list order, and ignored conflicts appear as -1.
      // All the inserts share one transaction, so an exception rolls back every row inserted
      // before it.
      List<Long> _result = __insertionAdapterOfChildDoneActivityJoin.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ChildDoneActivityJoin childDoneActivityJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, but that count is discarded here, so an object
      // that matches no row is updated silently without any error.
      __updateAdapterOfChildDoneActivityJoin.handle(childDoneActivityJoin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<? extends ChildDoneActivityJoin> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is updated inside the same transaction, so an abort on any element also
      // undoes the elements updated before it.
      __updateAdapterOfChildDoneActivityJoin.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<Tracing>> getDoneTracings(final String childId, final String categoryId) {
    // SELECT * returns the columns of both tables. The mapper reads activity_table columns by name
    // and never reads the child_id or activity_id columns of the link table.
    final String _sql = "SELECT * FROM activity_table INNER JOIN child_activity_join ON activity_table.id = child_activity_join.activity_id WHERE child_activity_join.child_id = ? AND activity_table.category_id = ? ";
    // The pooled statement holds two string arguments. It is not released after each run because
    // the observable runs it again on every table change. It is released in finalize instead.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both arguments are bound with bindString without a null check.
    _statement.bindString(_argIndex, childId);
    _argIndex = 2;
    _statement.bindString(_argIndex, categoryId);
    // With inTransaction set to false and these two table names, Room's invalidation tracker calls
    // call() again after any write to either table and emits a fresh list each time.
    return RxRoom.createObservable(__db, false, new String[]{"activity_table","child_activity_join"}, new Callable<List<Tracing>>() {
      @Override
      public List<Tracing> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is resolved once per run. If a column is missing,
          // getColumnIndexOrThrow throws, so renaming a column in the schema fails at query time
          // instead of quietly yielding nulls.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfCharacter = CursorUtil.getColumnIndexOrThrow(_cursor, "character");
          final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "dateModified");
          final int _cursorIndexOfDisplayPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "display_position");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          // The four resource URL columns share a "resource" prefix, and the next and previous
          // activity columns use the "next_activity" and "prev_activity" prefixes. The mapper uses
          // these prefixes to split one flat row into three nested objects.
          final int _cursorIndexOfAudioURL = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceaudioURL");
          final int _cursorIndexOfEntityImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceentityImageURL");
          final int _cursorIndexOfExampleURL = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceexampleURL");
          final int _cursorIndexOfTracingBookURL = CursorUtil.getColumnIndexOrThrow(_cursor, "resourcetracingBookURL");
          final int _cursorIndexOfNextActivityID = CursorUtil.getColumnIndexOrThrow(_cursor, "next_activityid");
          final int _cursorIndexOfNextActivityCharacter = CursorUtil.getColumnIndexOrThrow(_cursor, "next_activitycharacter");
          final int _cursorIndexOfNextActivityImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "next_activityimageURL");
          final int _cursorIndexOfPreviousActivityID = CursorUtil.getColumnIndexOrThrow(_cursor, "prev_activityid");
          final int _cursorIndexOfPreviousActivityCharacter = CursorUtil.getColumnIndexOrThrow(_cursor, "prev_activitycharacter");
          final int _cursorIndexOfPreviousActivityImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "prev_activityimageURL");
          // The list is sized from the row count, so filling it never needs a resize.
          final List<Tracing> _result = new ArrayList<Tracing>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Tracing _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpAvailability;
            if (_cursor.isNull(_cursorIndexOfAvailability)) {
              _tmpAvailability = null;
            } else {
              _tmpAvailability = _cursor.getString(_cursorIndexOfAvailability);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final String _tmpCharacter;
            if (_cursor.isNull(_cursorIndexOfCharacter)) {
              _tmpCharacter = null;
            } else {
              _tmpCharacter = _cursor.getString(_cursorIndexOfCharacter);
            }
            final List<String> _tmpKeywords;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfKeywords)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfKeywords);
            }
            // Keywords are stored as one JSON text column, and a null column value is passed to
            // stringListFromJson as null.
            _tmpKeywords = __typeConverters.stringListFromJson(_tmp);
            final boolean _tmpActive;
            final int _tmp_1;
            // isActive is read as an integer without a null check, and any nonzero value becomes
            // true, so 1 or 2 give true and 0 gives false.
            _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_1 != 0;
            final Date _tmpDateCreated;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmp_2 = null;
            } else {
              // Dates are stored as epoch longs. A null column becomes a null Long, and longToDate
              // converts that value.
              _tmp_2 = _cursor.getLong(_cursorIndexOfDateCreated);
            }
            _tmpDateCreated = __typeConverters.longToDate(_tmp_2);
            final Date _tmpDateModified;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDateModified)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfDateModified);
            }
            _tmpDateModified = __typeConverters.longToDate(_tmp_3);
            final long _tmpDisplayPosition;
            // display_position is read as a primitive long without a null check, unlike the
            // nullable columns around it.
            _tmpDisplayPosition = _cursor.getLong(_cursorIndexOfDisplayPosition);
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final TracingResource _tmpResource;
            // The resource is null only when all four URL columns are null. If only the audio URL
            // is set, for example, a TracingResource is still built, with the other three URLs
            // null.
            if (_cursor.isNull(_cursorIndexOfAudioURL) && _cursor.isNull(_cursorIndexOfEntityImageURL) && _cursor.isNull(_cursorIndexOfExampleURL) && _cursor.isNull(_cursorIndexOfTracingBookURL)) {
              _tmpResource = null;
            } else {
              final String _tmpAudioURL;
              if (_cursor.isNull(_cursorIndexOfAudioURL)) {
                _tmpAudioURL = null;
              } else {
                _tmpAudioURL = _cursor.getString(_cursorIndexOfAudioURL);
              }
              final String _tmpEntityImageURL;
              if (_cursor.isNull(_cursorIndexOfEntityImageURL)) {
                _tmpEntityImageURL = null;
              } else {
                _tmpEntityImageURL = _cursor.getString(_cursorIndexOfEntityImageURL);
              }
              final String _tmpExampleURL;
              if (_cursor.isNull(_cursorIndexOfExampleURL)) {
                _tmpExampleURL = null;
              } else {
                _tmpExampleURL = _cursor.getString(_cursorIndexOfExampleURL);
              }
              final String _tmpTracingBookURL;
              if (_cursor.isNull(_cursorIndexOfTracingBookURL)) {
                _tmpTracingBookURL = null;
              } else {
                _tmpTracingBookURL = _cursor.getString(_cursorIndexOfTracingBookURL);
              }
              _tmpResource = new TracingResource(_tmpAudioURL,_tmpEntityImageURL,_tmpExampleURL,_tmpTracingBookURL);
            }
            final NextTracingActivity _tmpNextActivity;
            // The next activity follows the same rule: it is null only when its id, character and
            // image URL columns are all null.
            if (_cursor.isNull(_cursorIndexOfNextActivityID) && _cursor.isNull(_cursorIndexOfNextActivityCharacter) && _cursor.isNull(_cursorIndexOfNextActivityImageURL)) {
              _tmpNextActivity = null;
            } else {
              final String _tmpID;
              if (_cursor.isNull(_cursorIndexOfNextActivityID)) {
                _tmpID = null;
              } else {
                _tmpID = _cursor.getString(_cursorIndexOfNextActivityID);
              }
              final String _tmpCharacter_1;
              if (_cursor.isNull(_cursorIndexOfNextActivityCharacter)) {
                _tmpCharacter_1 = null;
              } else {
                _tmpCharacter_1 = _cursor.getString(_cursorIndexOfNextActivityCharacter);
              }
              final String _tmpImageURL;
              if (_cursor.isNull(_cursorIndexOfNextActivityImageURL)) {
                _tmpImageURL = null;
              } else {
                _tmpImageURL = _cursor.getString(_cursorIndexOfNextActivityImageURL);
              }
              _tmpNextActivity = new NextTracingActivity(_tmpID,_tmpCharacter_1,_tmpImageURL);
            }
            final NextTracingActivity _tmpPreviousActivity;
            // The previous activity uses the same NextTracingActivity type, filled from the
            // prev_activity columns instead of the next_activity ones.
            if (_cursor.isNull(_cursorIndexOfPreviousActivityID) && _cursor.isNull(_cursorIndexOfPreviousActivityCharacter) && _cursor.isNull(_cursorIndexOfPreviousActivityImageURL)) {
              _tmpPreviousActivity = null;
            } else {
              final String _tmpID_1;
              if (_cursor.isNull(_cursorIndexOfPreviousActivityID)) {
                _tmpID_1 = null;
              } else {
                _tmpID_1 = _cursor.getString(_cursorIndexOfPreviousActivityID);
              }
              final String _tmpCharacter_2;
              if (_cursor.isNull(_cursorIndexOfPreviousActivityCharacter)) {
                _tmpCharacter_2 = null;
              } else {
                _tmpCharacter_2 = _cursor.getString(_cursorIndexOfPreviousActivityCharacter);
              }
              final String _tmpImageURL_1;
              if (_cursor.isNull(_cursorIndexOfPreviousActivityImageURL)) {
                _tmpImageURL_1 = null;
              } else {
                _tmpImageURL_1 = _cursor.getString(_cursorIndexOfPreviousActivityImageURL);
              }
              _tmpPreviousActivity = new NextTracingActivity(_tmpID_1,_tmpCharacter_2,_tmpImageURL_1);
            }
            // The arguments are positional and must match the order of Tracing's constructor. Many
            // of them are Strings, so swapping two of them, such as availability and type, would
            // still compile but would store values in the wrong fields.
            _item = new Tracing(_tmpId,_tmpAvailability,_tmpType,_tmpDisplayName,_tmpColor,_tmpCharacter,_tmpKeywords,_tmpActive,_tmpDateCreated,_tmpDateModified,_tmpDisplayPosition,_tmpCategoryId,_tmpResource,_tmpNextActivity,_tmpPreviousActivity);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so a row that throws while being mapped does not
          // leave the cursor open.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled statement is released only when this Callable is finalized, so one statement
        // serves every run of the observable.
        _statement.release();
      }
    });
  }
}
