/*
 * Stores and reads Session rows in sessions_table through Room. The constructor builds an INSERT
 * OR IGNORE adapter, an UPDATE OR ABORT adapter keyed on id and a shared DELETE keyed on batchId.
 * Each write method runs its adapter or statement inside its own transaction. getByIds binds a
 * list of batch ids into an IN query and maps the matching rows into Session objects when the
 * returned Single is subscribed. The session column is the only one held as a primitive int, so it
 * is written and read without a null branch.
 */
package app.content.dao;

import android.database.Cursor;

import com.ralrorix.core.domain.model.Session;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SessionDaoImpl extends SessionDao {
  /**
   * The Room database that every statement here compiles against and every transaction runs on;
   * the constructor sets it once.
   */
  public final androidx.room.RoomDatabase database;

  /**
   * With INSERT OR IGNORE, a row that conflicts with a constraint is skipped rather than stored,
   * and no exception is raised.
   */
  public final androidx.room.EntityInsertionAdapter<Session> insertionAdapter;

  /**
   * An UPDATE OR ABORT keyed on id; a constraint conflict throws and rolls that statement back.
   */
  public final androidx.room.EntityDeletionOrUpdateAdapter<Session> updateAdapter;

  /**
   * A reusable DELETE keyed on batchId; each use acquires it and releases it afterwards.
   */
  public final androidx.room.SharedSQLiteStatement deleteByBatchStatement;

  public SessionDaoImpl(final androidx.room.RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<Session>(database) {
      @Override
      public String createQuery() {
        // The thirteen placeholders follow this column order, and bind fills them by the same
        // positions, so the list, the placeholders and the indexes must change together.
        return "INSERT OR IGNORE INTO `sessions_table` (`id`,`batchId`,`courseId`,`courseName`,`meetingUrl`,`courseTypeId`,`courseTypeName`,`date`,`session`,`startTime`,`endTime`,`teacherId`,`mappingId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Session entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getBatchId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBatchId());
        }
        if (entity.getCourseId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCourseId());
        }
        if (entity.getCourseName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCourseName());
        }
        if (entity.getMeetingUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMeetingUrl());
        }
        if (entity.getCourseTypeId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCourseTypeId());
        }
        if (entity.getCourseTypeName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCourseTypeName());
        }
        if (entity.getDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDate());
        }
        // session is a primitive int, so it always binds a number and never NULL.
        statement.bindLong(9, entity.getSession());
        if (entity.getStartTime() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getEndTime());
        }
        if (entity.getTeacherId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getTeacherId());
        }
        if (entity.getMappingId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getMappingId());
        }
      }
    };
    new AtomicBoolean(false);
    this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<Session>(database) {
      @Override
      public String createQuery() {
        // Placeholder 14 is the WHERE id and gets the same id as placeholder 1. A null id compares
        // as id = NULL, which matches no row, so nothing is updated.
        return "UPDATE OR ABORT `sessions_table` SET `id` = ?,`batchId` = ?,`courseId` = ?,`courseName` = ?,`meetingUrl` = ?,`courseTypeId` = ?,`courseTypeName` = ?,`date` = ?,`session` = ?,`startTime` = ?,`endTime` = ?,`teacherId` = ?,`mappingId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Session entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getBatchId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBatchId());
        }
        if (entity.getCourseId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCourseId());
        }
        if (entity.getCourseName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCourseName());
        }
        if (entity.getMeetingUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMeetingUrl());
        }
        if (entity.getCourseTypeId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCourseTypeId());
        }
        if (entity.getCourseTypeName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCourseTypeName());
        }
        if (entity.getDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDate());
        }
        statement.bindLong(9, entity.getSession());
        if (entity.getStartTime() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getEndTime());
        }
        if (entity.getTeacherId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getTeacherId());
        }
        if (entity.getMappingId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getMappingId());
        }
        // Binds the WHERE key last because it is placeholder 14, after the 13 SET values.
        if (entity.getId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getId());
        }
      }
    };
    new AtomicBoolean(false);
    this.deleteByBatchStatement = new androidx.room.SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Removes every session of the given batch.
        final String _query = "DELETE FROM sessions_table where batchId =  ?";
        return _query;
      }
    };
  }

  @Override
  public long insertIgnore(final Session session) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Gives the row id of the new session, or -1 when OR IGNORE skipped the insert.
      final long _result = insertionAdapter.insertAndReturnId(session);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllGetIds(final List<? extends Session> usersList) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns one id per input element in order, with -1 for each skipped one; all inserts share
      // one transaction, so an exception stores none of them.
      final List<Long> _result = insertionAdapter.insertAndReturnIdsList(usersList);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(final Session session) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The updated-row count is discarded, so an id that matches no row passes silently.
      updateAdapter.handle(session);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<? extends Session> sessions) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Updates run in list order, and one failure rolls back all earlier ones in this call.
      updateAdapter.handleMultiple(sessions);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Runs the inherited implementation inside a single transaction.
  @Override
  public void upsertAll(final List<? extends Session> sessions) {
    database.beginTransaction();
    try {
      // Any transaction the inherited method opens nests inside this one and commits only with it.
      super.upsertAll(sessions);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteByChildId(final String id) {
    database.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteByBatchStatement.acquire();
    // A null id binds NULL, and batchId = NULL is never true in SQL, so that call deletes nothing.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Released after the transaction ends, even when the delete throws, so the shared statement
      // can be acquired again.
      deleteByBatchStatement.release(_stmt);
    }
  }

  @Override
  public io.reactivex.Single<List<Session>> getByIds(final List<String> ids) {
    // The SQL is built on each call because the number of placeholders depends on the list size.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM sessions_table where batchId in (");
    final int _inputSize = ids.size();
    // Appends one ? per id, separated by commas; three ids give in (?,?,?) with bind indexes 1 to
    // 3. An empty list gives in (), which SQLite treats as matching no row, so the result is
    // empty.
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    int _argCount = 0;
    _argCount += _inputSize;
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding happens at call time, so later changes to ids do not affect the query; a null
    // element binds NULL, which matches no batchId.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Unlike an Observable, this Single runs the query once per subscription and does not watch
    // the table for changes.
    return androidx.room.RxRoom.createSingle(new Callable<List<Session>>() {
      @Override
      public List<Session> call() {
        // Here false skips copying the cursor, and null passes no cancellation signal.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are found by name once per run; a missing column throws.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBatchId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "batchId");
          final int _cursorIndexOfCourseId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
          final int _cursorIndexOfCourseName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "courseName");
          final int _cursorIndexOfMeetingUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "meetingUrl");
          final int _cursorIndexOfCourseTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "courseTypeId");
          final int _cursorIndexOfCourseTypeName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "courseTypeName");
          final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfSession = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "session");
          final int _cursorIndexOfStartTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfTeacherId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "teacherId");
          final int _cursorIndexOfMappingId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mappingId");
          // Sized from the row count, so no matching rows yield an empty list.
          final List<Session> _result = new ArrayList<Session>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Session _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpBatchId;
            if (_cursor.isNull(_cursorIndexOfBatchId)) {
              _tmpBatchId = null;
            } else {
              _tmpBatchId = _cursor.getString(_cursorIndexOfBatchId);
            }
            final String _tmpCourseId;
            if (_cursor.isNull(_cursorIndexOfCourseId)) {
              _tmpCourseId = null;
            } else {
              _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
            }
            final String _tmpCourseName;
            if (_cursor.isNull(_cursorIndexOfCourseName)) {
              _tmpCourseName = null;
            } else {
              _tmpCourseName = _cursor.getString(_cursorIndexOfCourseName);
            }
            final String _tmpMeetingUrl;
            if (_cursor.isNull(_cursorIndexOfMeetingUrl)) {
              _tmpMeetingUrl = null;
            } else {
              _tmpMeetingUrl = _cursor.getString(_cursorIndexOfMeetingUrl);
            }
            final String _tmpCourseTypeId;
            if (_cursor.isNull(_cursorIndexOfCourseTypeId)) {
              _tmpCourseTypeId = null;
            } else {
              _tmpCourseTypeId = _cursor.getString(_cursorIndexOfCourseTypeId);
            }
            final String _tmpCourseTypeName;
            if (_cursor.isNull(_cursorIndexOfCourseTypeName)) {
              _tmpCourseTypeName = null;
            } else {
              _tmpCourseTypeName = _cursor.getString(_cursorIndexOfCourseTypeName);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final int _tmpSession;
            // There is no isNull check; the primitive session field takes whatever getInt returns
            // for the column.
            _tmpSession = _cursor.getInt(_cursorIndexOfSession);
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            }
            final String _tmpTeacherId;
            if (_cursor.isNull(_cursorIndexOfTeacherId)) {
              _tmpTeacherId = null;
            } else {
              _tmpTeacherId = _cursor.getString(_cursorIndexOfTeacherId);
            }
            final String _tmpMappingId;
            if (_cursor.isNull(_cursorIndexOfMappingId)) {
              _tmpMappingId = null;
            } else {
              _tmpMappingId = _cursor.getString(_cursorIndexOfMappingId);
            }
            // The arguments follow the Session constructor order, which matches the insert's
            // column order.
            _item_1 = new Session(_tmpId,_tmpBatchId,_tmpCourseId,_tmpCourseName,_tmpMeetingUrl,_tmpCourseTypeId,_tmpCourseTypeName,_tmpDate,_tmpSession,_tmpStartTime,_tmpEndTime,_tmpTeacherId,_tmpMappingId);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Closed in finally so that an exception while mapping does not leak the cursor.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
