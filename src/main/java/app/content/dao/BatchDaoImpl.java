/*
 * Stores and reads Batch rows in batches_table through Room. The constructor builds two adapters
 * that turn a Batch into the 17 bound values of an INSERT OR IGNORE or an UPDATE OR ABORT, plus a
 * shared statement that deletes rows by courseId. Each write method wraps its adapter or statement
 * in its own transaction. getAll maps every row back into a Batch and emits a fresh list whenever
 * the table changes. The days list is the one column that passes through the TypeConverters
 * instance: it is serialized on the way in and parsed on the way out, so both directions must
 * agree on its format.
 */
package app.content.dao;

import android.database.Cursor;

import com.ralrorix.core.domain.model.Batch;

import app.data.TypeConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BatchDaoImpl extends BatchDao {
  /**
   * The Room database that every statement here compiles against and every transaction runs on;
   * the constructor sets it once.
   */
  public final androidx.room.RoomDatabase database;

  /**
   * With INSERT OR IGNORE, a row that conflicts with a constraint is skipped, the stored row stays
   * unchanged, and no exception is raised.
   */
  public final androidx.room.EntityInsertionAdapter<Batch> insertionAdapter;

  /**
   * Updates the row whose id equals the entity's id; with OR ABORT, a constraint conflict throws
   * and undoes that statement.
   */
  public final androidx.room.EntityDeletionOrUpdateAdapter<Batch> updateAdapter;

  /**
   * A reusable compiled DELETE keyed on courseId; each use must acquire it and release it
   * afterwards so the next call can take it again.
   */
  public final androidx.room.SharedSQLiteStatement deleteByCourseStatement;

  /**
   * Handles the days column only; the same instance serializes lists in both adapters and parses
   * them back in getAll.
   */
  public final TypeConverters dayConverter = new TypeConverters();

  public BatchDaoImpl(final androidx.room.RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<Batch>(database) {
      @Override
      public String createQuery() {
        // The seventeen placeholders follow this column order, and bind below fills them by the
        // same positions, so adding a column means changing the list, the placeholders and the
        // bind indexes together.
        return "INSERT OR IGNORE INTO `batches_table` (`id`,`bookingStatus`,`courseId`,`courseName`,`courseTypeId`,`courseTypeName`,`days`,`endDate`,`endTime`,`seatsBooked`,`slotId`,`startDate`,`startTime`,`status`,`teacherId`,`teacherName`,`totalSeats`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Batch entity) {
        // Each nullable field binds SQL NULL when absent, so a null Java value is still null after
        // a round trip through getAll.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        final Integer _tmp;
        // Maps the nullable Boolean to SQLite's integer form: true becomes 1, false becomes 0 and
        // null stays NULL; getAll reads any nonzero value back as true.
        _tmp = entity.getBookingStatus() == null ? null : (entity.getBookingStatus() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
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
        if (entity.getCourseTypeId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCourseTypeId());
        }
        if (entity.getCourseTypeName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCourseTypeName());
        }
        final String _tmp_1;
        // Unlike the other columns there is no null branch here; the converter's string is always
        // bound with bindString.
        _tmp_1 = dayConverter.stringListToJson(entity.getDays());
        statement.bindString(7, _tmp_1);
        if (entity.getEndDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getEndDate());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getEndTime());
        }
        if (entity.getSeatsBooked() == null) {
          statement.bindNull(10);
        } else {
          // seatsBooked and totalSeats are bound as longs but read back with getInt, so stored
          // values are expected to fit in an int.
          statement.bindLong(10, entity.getSeatsBooked());
        }
        if (entity.getSlotId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSlotId());
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getStartDate());
        }
        if (entity.getStartTime() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getStartTime());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getStatus());
        }
        if (entity.getTeacherId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getTeacherId());
        }
        if (entity.getTeacherName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getTeacherName());
        }
        if (entity.getTotalSeats() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getTotalSeats());
        }
      }
    };
    new AtomicBoolean(false);
    this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<Batch>(database) {
      @Override
      public String createQuery() {
        // Placeholder 18 is the WHERE id and gets the same id as placeholder 1, so the row keeps
        // its id. A Batch with a null id matches nothing, because id = NULL is never true in SQL,
        // and the update changes no row.
        return "UPDATE OR ABORT `batches_table` SET `id` = ?,`bookingStatus` = ?,`courseId` = ?,`courseName` = ?,`courseTypeId` = ?,`courseTypeName` = ?,`days` = ?,`endDate` = ?,`endTime` = ?,`seatsBooked` = ?,`slotId` = ?,`startDate` = ?,`startTime` = ?,`status` = ?,`teacherId` = ?,`teacherName` = ?,`totalSeats` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Batch entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        final Integer _tmp;
        _tmp = entity.getBookingStatus() == null ? null : (entity.getBookingStatus() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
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
        if (entity.getCourseTypeId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCourseTypeId());
        }
        if (entity.getCourseTypeName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCourseTypeName());
        }
        final String _tmp_1;
        _tmp_1 = dayConverter.stringListToJson(entity.getDays());
        statement.bindString(7, _tmp_1);
        if (entity.getEndDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getEndDate());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getEndTime());
        }
        if (entity.getSeatsBooked() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getSeatsBooked());
        }
        if (entity.getSlotId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSlotId());
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getStartDate());
        }
        if (entity.getStartTime() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getStartTime());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getStatus());
        }
        if (entity.getTeacherId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getTeacherId());
        }
        if (entity.getTeacherName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getTeacherName());
        }
        if (entity.getTotalSeats() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getTotalSeats());
        }
        // Binds the WHERE key last because it is placeholder 18, after the 17 SET values.
        if (entity.getId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getId());
        }
      }
    };
    // Matches on courseId, not id, so one call removes every batch of that course.
    this.deleteByCourseStatement = new androidx.room.SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM batches_table WHERE courseId=?";
        return _query;
      }
    };
  }

  @Override
  public long insertIgnore(final Batch batch) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Gives the new row id, or -1 when OR IGNORE skipped a conflicting Batch, in which case the
      // stored row is left as it was.
      final long _result = insertionAdapter.insertAndReturnId(batch);
      // Setting success before endTransaction is what commits the insert; if the insert throws,
      // this step is skipped and the finally rolls back.
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllGetIds(final List<? extends Batch> batches) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns one id per batch in input order, with -1 for each skipped one; for example, three
      // batches where the second conflicts give [r1, -1, r3]. All inserts share this transaction,
      // so an exception leaves none of them stored.
      final List<Long> _result = insertionAdapter.insertAndReturnIdsList(batches);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(final Batch batch) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so an update that matched no row passes
      // silently.
      updateAdapter.handle(batch);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<? extends Batch> batches) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Updates each batch in turn; if one throws under OR ABORT, the whole transaction rolls
      // back, including earlier updates in the list.
      updateAdapter.handleMultiple(batches);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Runs the inherited implementation inside a single transaction.
  @Override
  public void upsertAll(final List<? extends Batch> batches) {
    database.beginTransaction();
    try {
      // Any transaction the inherited method opens nests inside this one, so its writes commit
      // only when this outer endTransaction runs after success is set.
      super.upsertAll(batches);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteByChildId(final String id) {
    database.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction starts and released in the
    // finally after it ends, so it goes back even when the delete throws.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteByCourseStatement.acquire();
    // There is no null branch here, so id must be non-null.
    _stmt.bindString(1, id);
    database.beginTransaction();
    try {
      // The deleted-row count is not used; a course with no batches simply deletes nothing.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByCourseStatement.release(_stmt);
    }
  }

  @Override
  public io.reactivex.Observable<List<Batch>> getAll() {
    final String _sql = "SELECT * FROM batches_table";
    // Takes zero bind arguments; the callable keeps this pooled query and reuses it on every
    // re-run.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the callable and emits a new full list each time a write through this database
    // invalidates batches_table; false means the read is not wrapped in a transaction.
    return androidx.room.RxRoom.createObservable(database, false, new String[] {"batches_table"}, new Callable<List<Batch>>() {
      @Override
      public List<Batch> call() {
        // Here false returns the cursor without copying it, and null passes no cancellation
        // signal.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; a missing column throws instead
          // of reading a wrong position.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBookingStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bookingStatus");
          final int _cursorIndexOfCourseId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
          final int _cursorIndexOfCourseName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "courseName");
          final int _cursorIndexOfCourseTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "courseTypeId");
          final int _cursorIndexOfCourseTypeName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "courseTypeName");
          final int _cursorIndexOfDays = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "days");
          final int _cursorIndexOfEndDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfSeatsBooked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "seatsBooked");
          final int _cursorIndexOfSlotId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "slotId");
          final int _cursorIndexOfStartDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfStartTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTeacherId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "teacherId");
          final int _cursorIndexOfTeacherName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "teacherName");
          final int _cursorIndexOfTotalSeats = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalSeats");
          // Sized from the row count, so an empty table yields an empty list, never null.
          final List<Batch> _result = new ArrayList<Batch>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Batch _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Boolean _tmpBookingStatus;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfBookingStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfBookingStatus);
            }
            // Any nonzero stored value reads as true, so 1 and 2 both give true, while NULL stays
            // null.
            _tmpBookingStatus = _tmp == null ? null : _tmp != 0;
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
            final List<String> _tmpDays;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDays)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDays);
            }
            // A NULL days column reaches the converter as null, and the converter decides which
            // list that yields.
            _tmpDays = dayConverter.stringListFromJson(_tmp_1);
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            }
            final Integer _tmpSeatsBooked;
            if (_cursor.isNull(_cursorIndexOfSeatsBooked)) {
              _tmpSeatsBooked = null;
            } else {
              _tmpSeatsBooked = _cursor.getInt(_cursorIndexOfSeatsBooked);
            }
            final String _tmpSlotId;
            if (_cursor.isNull(_cursorIndexOfSlotId)) {
              _tmpSlotId = null;
            } else {
              _tmpSlotId = _cursor.getString(_cursorIndexOfSlotId);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpTeacherId;
            if (_cursor.isNull(_cursorIndexOfTeacherId)) {
              _tmpTeacherId = null;
            } else {
              _tmpTeacherId = _cursor.getString(_cursorIndexOfTeacherId);
            }
            final String _tmpTeacherName;
            if (_cursor.isNull(_cursorIndexOfTeacherName)) {
              _tmpTeacherName = null;
            } else {
              _tmpTeacherName = _cursor.getString(_cursorIndexOfTeacherName);
            }
            final Integer _tmpTotalSeats;
            if (_cursor.isNull(_cursorIndexOfTotalSeats)) {
              _tmpTotalSeats = null;
            } else {
              _tmpTotalSeats = _cursor.getInt(_cursorIndexOfTotalSeats);
            }
            // The argument order must match the Batch constructor, which follows the insert's
            // column order.
            _item = new Batch(_tmpId,_tmpBookingStatus,_tmpCourseId,_tmpCourseName,_tmpCourseTypeId,_tmpCourseTypeName,_tmpDays,_tmpEndDate,_tmpEndTime,_tmpSeatsBooked,_tmpSlotId,_tmpStartDate,_tmpStartTime,_tmpStatus,_tmpTeacherId,_tmpTeacherName,_tmpTotalSeats);
            _result.add(_item);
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
