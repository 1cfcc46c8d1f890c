package app.content.dao;

import android.database.Cursor;

import com.ralrorix.core.domain.model.Session;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Maps Session rows to and from sessions_table. The thirteen columns keep one fixed order across
 * the insert, the update and the read.
 */
public final class SessionDaoImpl extends SessionDao {
  public final u.y.l database;

  public final u.y.g_2<Session> insertionAdapter;

  public final u.y.f<Session> updateAdapter;

  public final u.y.s deleteByBatchStatement;

  public SessionDaoImpl(final u.y.l database) {
    this.database = database;
    this.insertionAdapter = new u.y.g_2<Session>(database) {
      @Override
      public String b() {
        // INSERT OR IGNORE skips a row that breaks a constraint without raising an error, so a
        // repeated id keeps the row already stored.
        return "INSERT OR IGNORE INTO `sessions_table` (`id`,`batchId`,`courseId`,`courseName`,`meetingUrl`,`courseTypeId`,`courseTypeName`,`date`,`session`,`startTime`,`endTime`,`teacherId`,`mappingId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void d(final u.b0.a.f statement, final Session entity) {
        if (entity.getId() == null) {
          statement.S0(1);
        } else {
          statement.E(1, entity.getId());
        }
        if (entity.getBatchId() == null) {
          statement.S0(2);
        } else {
          statement.E(2, entity.getBatchId());
        }
        if (entity.getCourseId() == null) {
          statement.S0(3);
        } else {
          statement.E(3, entity.getCourseId());
        }
        if (entity.getCourseName() == null) {
          statement.S0(4);
        } else {
          statement.E(4, entity.getCourseName());
        }
        if (entity.getMeetingUrl() == null) {
          statement.S0(5);
        } else {
          statement.E(5, entity.getMeetingUrl());
        }
        if (entity.getCourseTypeId() == null) {
          statement.S0(6);
        } else {
          statement.E(6, entity.getCourseTypeId());
        }
        if (entity.getCourseTypeName() == null) {
          statement.S0(7);
        } else {
          statement.E(7, entity.getCourseTypeName());
        }
        if (entity.getDate() == null) {
          statement.S0(8);
        } else {
          statement.E(8, entity.getDate());
        }
        // session is a primitive int, so it never gets a null branch and is always bound as an
        // integer.
        statement.l0(9, entity.getSession());
        if (entity.getStartTime() == null) {
          statement.S0(10);
        } else {
          statement.E(10, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.S0(11);
        } else {
          statement.E(11, entity.getEndTime());
        }
        if (entity.getTeacherId() == null) {
          statement.S0(12);
        } else {
          statement.E(12, entity.getTeacherId());
        }
        if (entity.getMappingId() == null) {
          statement.S0(13);
        } else {
          statement.E(13, entity.getMappingId());
        }
      }
    };
    new AtomicBoolean(false);
    this.updateAdapter = new u.y.f<Session>(database) {
      @Override
      public String b() {
        // The id appears twice: in SET as placeholder 1 and in WHERE as placeholder 14. Both get
        // the same value from the entity.
        return "UPDATE OR ABORT `sessions_table` SET `id` = ?,`batchId` = ?,`courseId` = ?,`courseName` = ?,`meetingUrl` = ?,`courseTypeId` = ?,`courseTypeName` = ?,`date` = ?,`session` = ?,`startTime` = ?,`endTime` = ?,`teacherId` = ?,`mappingId` = ? WHERE `id` = ?";
      }

      @Override
      public void d(final u.b0.a.f statement, final Session entity) {
        if (entity.getId() == null) {
          statement.S0(1);
        } else {
          statement.E(1, entity.getId());
        }
        if (entity.getBatchId() == null) {
          statement.S0(2);
        } else {
          statement.E(2, entity.getBatchId());
        }
        if (entity.getCourseId() == null) {
          statement.S0(3);
        } else {
          statement.E(3, entity.getCourseId());
        }
        if (entity.getCourseName() == null) {
          statement.S0(4);
        } else {
          statement.E(4, entity.getCourseName());
        }
        if (entity.getMeetingUrl() == null) {
          statement.S0(5);
        } else {
          statement.E(5, entity.getMeetingUrl());
        }
        if (entity.getCourseTypeId() == null) {
          statement.S0(6);
        } else {
          statement.E(6, entity.getCourseTypeId());
        }
        if (entity.getCourseTypeName() == null) {
          statement.S0(7);
        } else {
          statement.E(7, entity.getCourseTypeName());
        }
        if (entity.getDate() == null) {
          statement.S0(8);
        } else {
          statement.E(8, entity.getDate());
        }
        statement.l0(9, entity.getSession());
        if (entity.getStartTime() == null) {
          statement.S0(10);
        } else {
          statement.E(10, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.S0(11);
        } else {
          statement.E(11, entity.getEndTime());
        }
        if (entity.getTeacherId() == null) {
          statement.S0(12);
        } else {
          statement.E(12, entity.getTeacherId());
        }
        if (entity.getMappingId() == null) {
          statement.S0(13);
        } else {
          statement.E(13, entity.getMappingId());
        }
        // Placeholder 14 fills the WHERE clause. A null id binds NULL, which matches no row.
        if (entity.getId() == null) {
          statement.S0(14);
        } else {
          statement.E(14, entity.getId());
        }
      }
    };
    new AtomicBoolean(false);
    this.deleteByBatchStatement = new u.y.s(database) {
      @Override
      public String b() {
        // Deletes every session whose batchId equals the argument. A NULL argument deletes
        // nothing, because batchId = NULL is never true in SQL.
        final String _query = "DELETE FROM sessions_table where batchId =  ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Session session) {
    database.b();
    database.c();
    try {
      final long _result = insertionAdapter.f(session);
      database.r();
      return _result;
    } finally {
      database.h();
    }
  }

  @Override
  public List<Long> insertAllGetIds(final List<? extends Session> usersList) {
    database.b();
    database.c();
    try {
      final List<Long> _result = insertionAdapter.g(usersList);
      database.r();
      return _result;
    } finally {
      database.h();
    }
  }

  @Override
  public void delete(final Session session) {
    database.b();
    database.c();
    try {
      updateAdapter.e(session);
      database.r();
    } finally {
      database.h();
    }
  }

  @Override
  public void insertAll(final List<? extends Session> sessions) {
    database.b();
    database.c();
    try {
      updateAdapter.f(sessions);
      database.r();
    } finally {
      database.h();
    }
  }

  // Runs the inherited implementation inside a single transaction.
  @Override
  public void upsertAll(final List<? extends Session> sessions) {
    database.c();
    try {
      super.upsertAll(sessions);
      database.r();
    } finally {
      database.h();
    }
  }

  @Override
  public void deleteByChildId(final String id) {
    database.b();
    // The statement is taken before the try and handed back in the finally block, so it is
    // returned even when the delete fails.
    final u.b0.a.f _stmt = deleteByBatchStatement.a();
    if (id == null) {
      _stmt.S0(1);
    } else {
      _stmt.E(1, id);
    }
    database.c();
    try {
      _stmt.K();
      database.r();
    } finally {
      database.h();
      deleteByBatchStatement.c(_stmt);
    }
  }

  @Override
  public io.reactivex.Single<List<Session>> getByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM sessions_table where batchId in (");
    // One placeholder is added for each id. For example, three ids build "batchId in (?,?,?)". An
    // empty list builds "in ()", which SQLite accepts and which matches no rows.
    final int _inputSize = ids.size();
    u.y.v.c.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    int _argCount = 0;
    _argCount += _inputSize;
    // The argument count must equal the placeholder count, which is exactly ids.size().
    final u.y.n _statement = u.y.n.e(_sql, _argCount);
    // SQL bind positions start at 1, not 0.
    int _argIndex = 1;
    for (String _item : ids) {
      // A null id is bound as NULL. NULL never matches inside IN, so that entry adds no rows but
      // does not shift the other positions.
      if (_item == null) {
        _statement.S0(_argIndex);
      } else {
        _statement.E(_argIndex, _item);
      }
      _argIndex++;
    }
    // All values are bound before this returns. Changing the ids list afterwards does not change
    // the query.
    return u.y.q.b(new Callable<List<Session>>() {
      @Override
      public List<Session> call() {
        final Cursor _cursor = u.y.v.b.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = u.o.a.q(_cursor, "id");
          final int _cursorIndexOfBatchId = u.o.a.q(_cursor, "batchId");
          final int _cursorIndexOfCourseId = u.o.a.q(_cursor, "courseId");
          final int _cursorIndexOfCourseName = u.o.a.q(_cursor, "courseName");
          final int _cursorIndexOfMeetingUrl = u.o.a.q(_cursor, "meetingUrl");
          final int _cursorIndexOfCourseTypeId = u.o.a.q(_cursor, "courseTypeId");
          final int _cursorIndexOfCourseTypeName = u.o.a.q(_cursor, "courseTypeName");
          final int _cursorIndexOfDate = u.o.a.q(_cursor, "date");
          final int _cursorIndexOfSession = u.o.a.q(_cursor, "session");
          final int _cursorIndexOfStartTime = u.o.a.q(_cursor, "startTime");
          final int _cursorIndexOfEndTime = u.o.a.q(_cursor, "endTime");
          final int _cursorIndexOfTeacherId = u.o.a.q(_cursor, "teacherId");
          final int _cursorIndexOfMappingId = u.o.a.q(_cursor, "mappingId");
          // The list is sized from the cursor count, so no match gives an empty list.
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
            // session is read with no null check, matching the primitive int field it fills.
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
            // The constructor arguments follow the insert column order. Keep them in line with the
            // bind methods when adding a field.
            _item_1 = new Session(_tmpId,_tmpBatchId,_tmpCourseId,_tmpCourseName,_tmpMeetingUrl,_tmpCourseTypeId,_tmpCourseTypeName,_tmpDate,_tmpSession,_tmpStartTime,_tmpEndTime,_tmpTeacherId,_tmpMappingId);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Closing the cursor in the finally block releases it even if a row fails to convert.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.g();
      }
    });
  }
}
