/*
 * Persists Tracing records in the activity_table SQLite table through Room and reads them back as
 * RxJava streams. Each Tracing is flattened into 22 columns: the nested TracingResource and the
 * next and previous NextTracingActivity values go into prefixed columns. Reads rebuild a nested
 * object only when at least one of its columns is non-null. Writes go through three shared
 * objects: an INSERT OR IGNORE adapter, an UPDATE OR ABORT adapter keyed by id, and a reusable
 * DELETE statement. Each write method wraps its work in a transaction on the shared RoomDatabase.
 * Queries return an Observable that re-runs whenever activity_table changes, or a Single that
 * fails when no row matches. One TypeConverters instance serves both binding and reading, so the
 * stored keyword and date formats round-trip.
 */
package app.content.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.TypeConverters;

import com.ralrorix.core.domain.model.NextTracingActivity;
import com.ralrorix.core.domain.model.Tracing;
import com.ralrorix.core.domain.model.TracingResource;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements the abstract TracingDao against one RoomDatabase. The column lists in the SQL
 * strings, the bind indexes and the cursor column names must all stay in step; adding a field to
 * Tracing means updating all of them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TracingDaoImpl extends TracingDao {
  // Every statement, transaction and query in this class runs against this database. The
  // Observable from getByCategory also watches this database for changes to activity_table.
  public final RoomDatabase database;

  // Builds and binds the INSERT OR IGNORE statement. When a row conflicts with an existing one it
  // is skipped, and insertAndReturnId reports -1 instead of a row id.
  public final EntityInsertionAdapter<Tracing> insertionAdapter;

  // Turns the keyword list into text and dates into epoch-style longs when writing, and back again
  // when reading. Because the same converter is used in both directions, changing its format
  // changes how already stored rows are read.
  public final TypeConverters typeConverters = new TypeConverters();

  // Builds and binds the UPDATE OR ABORT statement that rewrites every column of the row whose id
  // matches. A constraint violation aborts the statement and surfaces as an exception.
  public final EntityDeletionOrUpdateAdapter<Tracing> updateAdapter;

  // A single DELETE statement, compiled once and reused through acquire and release rather than
  // prepared on each call.
  public final SharedSQLiteStatement deleteStatement;

  // Wires the three write helpers to the given database; the SQL of each is supplied through
  // createQuery.
  public TracingDaoImpl(RoomDatabase __db) {
    this.database = __db;
    // The anonymous adapter pairs the insert SQL with a bind routine that fills all 22
    // placeholders from one Tracing.
    this.insertionAdapter = new EntityInsertionAdapter<Tracing>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions follow the column list: 1 is id, 7 is keywords, 11 is
        // display_position, 13 to 16 are the resource columns, 17 to 19 the next columns and 20 to
        // 22 the previous columns. The bind routine below relies on exactly this order.
        return "INSERT OR IGNORE INTO `activity_table` (`id`,`availability`,`type`,`displayName`,`color`,`character`,`keywords`,`isActive`,`dateCreated`,`dateModified`,`display_position`,`category_id`,`resourceaudioURL`,`resourceentityImageURL`,`resourceexampleURL`,`resourcetracingBookURL`,`next_activityid`,`next_activitycharacter`,`next_activityimageURL`,`prev_activityid`,`prev_activitycharacter`,`prev_activityimageURL`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Every placeholder gets a value on each call, either the field or an explicit NULL, so no
      // value from an earlier row stays bound on the reused statement.
      @Override
      public void bind(SupportSQLiteStatement stmt, Tracing value) {
        // Nullable string fields bind SQL NULL rather than a text value; the same pattern repeats
        // for availability, type, displayName, color, character and categoryId.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAvailability() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAvailability());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDisplayName());
        }
        if (value.getColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColor());
        }
        if (value.getCharacter() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCharacter());
        }
        // The keyword list is stored as the converter's text form, the same form that
        // stringListFromJson parses when rows are read back.
        final String _tmp = typeConverters.stringListToJson(value.getKeywords());
        stmt.bindString(7, _tmp);
        // The boolean is stored as 1 or 0; the read path treats any non-zero value as true.
        final int _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        // A date becomes a Long through the converter; a null result binds NULL, which the read
        // path turns back into a null date through longToDate.
        final Long _tmp_2 = typeConverters.dateToLong(value.getDateCreated());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        final Long _tmp_3 = typeConverters.dateToLong(value.getDateModified());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        // displayPosition is a primitive long, so there is no null branch and the column always
        // gets a number.
        stmt.bindLong(11, value.getDisplayPosition());
        if (value.getCategoryId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCategoryId());
        }
        // The embedded resources occupy the four resource-prefixed columns. A null resources
        // object binds all four as NULL, which the read path turns back into a null object.
        final TracingResource _tmpResources = value.getResources();
        if (_tmpResources != null) {
          if (_tmpResources.getAudioURL() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpResources.getAudioURL());
          }
          if (_tmpResources.getEntityImageURL() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpResources.getEntityImageURL());
          }
          if (_tmpResources.getExampleURL() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpResources.getExampleURL());
          }
          if (_tmpResources.getTracingBookURL() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpResources.getTracingBookURL());
          }
        } else {
          // Binding all four NULL here keeps the placeholder count complete whether or not
          // resources exist.
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        // The next activity is flattened into the next_activity columns at positions 17 to 19.
        final NextTracingActivity _tmpNext = value.getNext();
        if (_tmpNext != null) {
          if (_tmpNext.getId() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpNext.getId());
          }
          if (_tmpNext.getCharacter() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpNext.getCharacter());
          }
          if (_tmpNext.getImageURL() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpNext.getImageURL());
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // The previous activity uses the same NextTracingActivity type, stored in the
        // prev_activity columns at positions 20 to 22.
        final NextTracingActivity _tmpPrevious = value.getPrevious();
        if (_tmpPrevious != null) {
          if (_tmpPrevious.getId() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpPrevious.getId());
          }
          if (_tmpPrevious.getCharacter() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpPrevious.getCharacter());
          }
          if (_tmpPrevious.getImageURL() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpPrevious.getImageURL());
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
      }
    };
    // Allocated but never used.
    new AtomicBoolean(false);
    // Same binding as the insertion adapter for positions 1 to 22, plus one extra placeholder for
    // the WHERE clause.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Tracing>(__db) {
      @Override
      public String createQuery() {
        // The SET list uses the same column order as the insert, so positions 1 to 22 mean the
        // same thing in both. Position 23 is the id in the WHERE clause.
        return "UPDATE OR ABORT `activity_table` SET `id` = ?,`availability` = ?,`type` = ?,`displayName` = ?,`color` = ?,`character` = ?,`keywords` = ?,`isActive` = ?,`dateCreated` = ?,`dateModified` = ?,`display_position` = ?,`category_id` = ?,`resourceaudioURL` = ?,`resourceentityImageURL` = ?,`resourceexampleURL` = ?,`resourcetracingBookURL` = ?,`next_activityid` = ?,`next_activitycharacter` = ?,`next_activityimageURL` = ?,`prev_activityid` = ?,`prev_activitycharacter` = ?,`prev_activityimageURL` = ? WHERE `id` = ?";
      }

      // handle and handleMultiple call this once per entity before executing the update.
      @Override
      public void bind(SupportSQLiteStatement stmt, Tracing value) {
        // Positions 1 to 22 are bound exactly as in the insertion adapter; keep the two routines
        // identical when columns change.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAvailability() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAvailability());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDisplayName());
        }
        if (value.getColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColor());
        }
        if (value.getCharacter() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCharacter());
        }
        final String _tmp = typeConverters.stringListToJson(value.getKeywords());
        stmt.bindString(7, _tmp);
        final int _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final Long _tmp_2 = typeConverters.dateToLong(value.getDateCreated());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        final Long _tmp_3 = typeConverters.dateToLong(value.getDateModified());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        stmt.bindLong(11, value.getDisplayPosition());
        if (value.getCategoryId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCategoryId());
        }
        final TracingResource _tmpResources = value.getResources();
        if (_tmpResources != null) {
          if (_tmpResources.getAudioURL() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpResources.getAudioURL());
          }
          if (_tmpResources.getEntityImageURL() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpResources.getEntityImageURL());
          }
          if (_tmpResources.getExampleURL() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpResources.getExampleURL());
          }
          if (_tmpResources.getTracingBookURL() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpResources.getTracingBookURL());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        final NextTracingActivity _tmpNext = value.getNext();
        if (_tmpNext != null) {
          if (_tmpNext.getId() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpNext.getId());
          }
          if (_tmpNext.getCharacter() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpNext.getCharacter());
          }
          if (_tmpNext.getImageURL() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpNext.getImageURL());
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        final NextTracingActivity _tmpPrevious = value.getPrevious();
        if (_tmpPrevious != null) {
          if (_tmpPrevious.getId() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpPrevious.getId());
          }
          if (_tmpPrevious.getCharacter() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpPrevious.getCharacter());
          }
          if (_tmpPrevious.getImageURL() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpPrevious.getImageURL());
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
        // The id is bound a second time for the WHERE clause. A null id binds NULL there, and in
        // SQL `id = NULL` is never true, so such an entity updates no row.
        if (value.getId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getId());
        }
      }
    };
    // Holds the statement that clears the table; acquire hands out the compiled statement and
    // release returns it for reuse.
    this.deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of activity_table is removed.
        final String _query = "DELETE FROM activity_table";
        return _query;
      }
    };
  }

  // Refuses to run inside a suspending transaction, then inserts the one entity in its own
  // transaction. Returns the new row id, or -1 when INSERT OR IGNORE skipped it.
  @Override
  public long insertIgnore(Tracing t) {
    long _result;
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // setTransactionSuccessful is reached only if this insert does not throw. Otherwise
      // endTransaction in finally rolls the insert back.
      _result = insertionAdapter.insertAndReturnId(t);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
    return _result;
  }

  // Inserts the whole list in one transaction and returns one id per input entity, in the same
  // order, with -1 for each entity that was ignored. An exception part way through rolls back the
  // entries already inserted.
  @Override
  public List<Long> insertAllGetIds(List<? extends Tracing> ts) {
    List<Long> _result;
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      _result = insertionAdapter.insertAndReturnIdsList(ts);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
    return _result;
  }

  // Rewrites the row matching the entity's id in its own transaction. The number of affected rows
  // is not passed back, so a missing id goes unnoticed by the caller.
  @Override
  public void update(Tracing t) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateAdapter.handle(t);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Applies the update to each entity in the list inside a single transaction, so either all the
  // updates commit or, on an exception, none do.
  @Override
  public void updateAll(List<? extends Tracing> ts) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateAdapter.handleMultiple(ts);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Runs the base class's upsertAll inside a transaction, so all the writes it makes commit
  // together or are rolled back together if it throws.
  @Override
  public void upsertAll(List<? extends Tracing> items) {
    database.beginTransaction();
    try {
      super.upsertAll(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Clears activity_table. The shared statement is acquired before the transaction begins and
  // released in finally after the transaction ends, so it goes back for reuse even when the delete
  // throws.
  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteStatement.release(_stmt);
    }
  }

  // Wraps the base class's replaceAll in one transaction. The replacement is all-or-nothing: if
  // any step throws, the table keeps its previous contents.
  @Override
  public void replaceAll(List<Tracing> items) {
    database.beginTransaction();
    try {
      super.replaceAll(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Returns an Observable that runs the query, emits the mapped list, and runs it again each time
  // activity_table is invalidated. The bound statement is created once here and reused for every
  // re-run.
  @Override
  public io.reactivex.Observable<List<Tracing>> getByCategory(final String categoryId) {
    final String _sql = "SELECT * FROM activity_table WHERE category_id=?";
    // Acquires a pooled query object sized for one argument; it is released only in finalize,
    // because the Observable may need it for every re-run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, categoryId);
    // The false flag means the query is not wrapped in a transaction. The table array names the
    // table whose changes trigger a new emission.
    return RxRoom.createObservable(database, false, new String[]{"activity_table"}, new Callable<List<Tracing>>() {
      @Override
      public List<Tracing> call() throws Exception {
        // Opens the cursor without a cancellation signal; each re-run of the Observable opens a
        // fresh cursor.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once per run. getColumnIndexOrThrow throws if
          // the table lacks a named column, so a schema that no longer matches fails here rather
          // than returning wrong data.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAvailability = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
          final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfCharacter = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "character");
          final int _cursorIndexOfKeywords = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
          final int _cursorIndexOfIsActive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfDateCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfDateModified = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dateModified");
          final int _cursorIndexOfDisplayPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "display_position");
          final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfAudioURL = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "resourceaudioURL");
          final int _cursorIndexOfEntityImageURL = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "resourceentityImageURL");
          final int _cursorIndexOfExampleURL = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "resourceexampleURL");
          final int _cursorIndexOfTracingBookURL = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "resourcetracingBookURL");
          final int _cursorIndexOfId_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "next_activityid");
          final int _cursorIndexOfCharacter_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "next_activitycharacter");
          final int _cursorIndexOfImageURL = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "next_activityimageURL");
          final int _cursorIndexOfId_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prev_activityid");
          final int _cursorIndexOfCharacter_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prev_activitycharacter");
          final int _cursorIndexOfImageURL_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prev_activityimageURL");
          // The list is presized to the row count. A category with no rows yields an empty list,
          // not an error.
          final List<Tracing> _result = new ArrayList<Tracing>(_cursor.getCount());
          // Each row is mapped into a new Tracing in cursor order; the query has no ORDER BY, so
          // the list order is whatever the database returns.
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
            // A NULL keywords column is passed to the converter as null, and whatever
            // stringListFromJson returns for null becomes the keywords value.
            if (_cursor.isNull(_cursorIndexOfKeywords)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfKeywords);
            }
            _tmpKeywords = typeConverters.stringListFromJson(_tmp);
            final boolean _tmpIsActive;
            final int _tmp_1;
            // isActive comes back as an integer, and only a non-zero value maps to true; 1 gives
            // true, 0 gives false.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            final Date _tmpDateCreated;
            final Long _tmp_2;
            // A NULL date column stays null before conversion, so longToDate decides what a
            // missing date becomes.
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDateCreated);
            }
            _tmpDateCreated = typeConverters.longToDate(_tmp_2);
            final Date _tmpDateModified;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDateModified)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfDateModified);
            }
            _tmpDateModified = typeConverters.longToDate(_tmp_3);
            final long _tmpDisplayPosition;
            // display_position is read without a null check because the field is a primitive long.
            _tmpDisplayPosition = _cursor.getLong(_cursorIndexOfDisplayPosition);
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final TracingResource _tmpResources;
            // The resources object is built only when at least one of its four columns is
            // non-null. For example, a row with only resourceaudioURL set gives
            // TracingResource(audio, null, null, null). A row with all four NULL gives null, even
            // if it was written from a resources object whose fields were all null.
            if (!(_cursor.isNull(_cursorIndexOfAudioURL) && _cursor.isNull(_cursorIndexOfEntityImageURL) && _cursor.isNull(_cursorIndexOfExampleURL) && _cursor.isNull(_cursorIndexOfTracingBookURL))) {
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
              _tmpResources = new TracingResource(_tmpAudioURL,_tmpEntityImageURL,_tmpExampleURL,_tmpTracingBookURL);
            }  else  {
              _tmpResources = null;
            }
            final NextTracingActivity _tmpNext;
            // The next activity follows the same rule: it is null unless at least one of its three
            // columns holds a value.
            if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCharacter_1) && _cursor.isNull(_cursorIndexOfImageURL))) {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              }
              final String _tmpCharacter_1;
              if (_cursor.isNull(_cursorIndexOfCharacter_1)) {
                _tmpCharacter_1 = null;
              } else {
                _tmpCharacter_1 = _cursor.getString(_cursorIndexOfCharacter_1);
              }
              final String _tmpImageURL;
              if (_cursor.isNull(_cursorIndexOfImageURL)) {
                _tmpImageURL = null;
              } else {
                _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
              }
              _tmpNext = new NextTracingActivity(_tmpId_1,_tmpCharacter_1,_tmpImageURL);
            }  else  {
              _tmpNext = null;
            }
            final NextTracingActivity _tmpPrevious;
            // The previous activity is rebuilt from its own three columns by the same all-NULL
            // test, independently of next.
            if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfCharacter_2) && _cursor.isNull(_cursorIndexOfImageURL_1))) {
              final String _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfId_2)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getString(_cursorIndexOfId_2);
              }
              final String _tmpCharacter_2;
              if (_cursor.isNull(_cursorIndexOfCharacter_2)) {
                _tmpCharacter_2 = null;
              } else {
                _tmpCharacter_2 = _cursor.getString(_cursorIndexOfCharacter_2);
              }
              final String _tmpImageURL_1;
              if (_cursor.isNull(_cursorIndexOfImageURL_1)) {
                _tmpImageURL_1 = null;
              } else {
                _tmpImageURL_1 = _cursor.getString(_cursorIndexOfImageURL_1);
              }
              _tmpPrevious = new NextTracingActivity(_tmpId_2,_tmpCharacter_2,_tmpImageURL_1);
            }  else  {
              _tmpPrevious = null;
            }
            // Arguments follow the Tracing constructor order, with the three nested objects last:
            // resources, then next, then previous.
            _item = new Tracing(_tmpId,_tmpAvailability,_tmpType,_tmpDisplayName,_tmpColor,_tmpCharacter,_tmpKeywords,_tmpIsActive,_tmpDateCreated,_tmpDateModified,_tmpDisplayPosition,_tmpCategoryId,_tmpResources,_tmpNext,_tmpPrevious);
            _result.add(_item);
          }
          // The cursor is closed in finally on both normal return and exception; the pooled
          // statement is not released here.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query object to Room's pool only when this callable is garbage-collected,
      // because the Observable keeps re-running it until then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a Single that runs the id lookup once per subscription. Unlike getByCategory it does
  // not watch the table, and it fails with EmptyResultSetException when no row has the id.
  @Override
  public Single<Tracing> getById(final String id) {
    // Only the first row is used below; if more than one row shared an id, the rest would be
    // ignored.
    final String _sql = "SELECT * FROM activity_table WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // createSingle runs the callable when the Single is subscribed, and any exception thrown
    // inside it, including the empty-result one, reaches the subscriber as an error.
    return RxRoom.createSingle(new Callable<Tracing>() {
      @Override
      public Tracing call() throws Exception {
        // The mapping below repeats getByCategory's column lookup and row conversion for a single
        // row; keep the two in step when the schema changes.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAvailability = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
          final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfCharacter = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "character");
          final int _cursorIndexOfKeywords = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
          final int _cursorIndexOfIsActive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfDateCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfDateModified = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dateModified");
          final int _cursorIndexOfDisplayPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "display_position");
          final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfAudioURL = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "resourceaudioURL");
          final int _cursorIndexOfEntityImageURL = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "resourceentityImageURL");
          final int _cursorIndexOfExampleURL = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "resourceexampleURL");
          final int _cursorIndexOfTracingBookURL = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "resourcetracingBookURL");
          final int _cursorIndexOfId_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "next_activityid");
          final int _cursorIndexOfCharacter_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "next_activitycharacter");
          final int _cursorIndexOfImageURL = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "next_activityimageURL");
          final int _cursorIndexOfId_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prev_activityid");
          final int _cursorIndexOfCharacter_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prev_activitycharacter");
          final int _cursorIndexOfImageURL_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "prev_activityimageURL");
          final Tracing _result;
          // moveToFirst returns false on an empty result, which leaves the result null and leads
          // to the exception below.
          if(_cursor.moveToFirst()) {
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
            _tmpKeywords = typeConverters.stringListFromJson(_tmp);
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            final Date _tmpDateCreated;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDateCreated);
            }
            _tmpDateCreated = typeConverters.longToDate(_tmp_2);
            final Date _tmpDateModified;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDateModified)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfDateModified);
            }
            _tmpDateModified = typeConverters.longToDate(_tmp_3);
            final long _tmpDisplayPosition;
            _tmpDisplayPosition = _cursor.getLong(_cursorIndexOfDisplayPosition);
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final TracingResource _tmpResources;
            // Same reconstruction rule as in the list query: the resources object is present only
            // if at least one of the four resource columns is non-null.
            if (!(_cursor.isNull(_cursorIndexOfAudioURL) && _cursor.isNull(_cursorIndexOfEntityImageURL) && _cursor.isNull(_cursorIndexOfExampleURL) && _cursor.isNull(_cursorIndexOfTracingBookURL))) {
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
              _tmpResources = new TracingResource(_tmpAudioURL,_tmpEntityImageURL,_tmpExampleURL,_tmpTracingBookURL);
            }  else  {
              _tmpResources = null;
            }
            final NextTracingActivity _tmpNext;
            if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCharacter_1) && _cursor.isNull(_cursorIndexOfImageURL))) {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              }
              final String _tmpCharacter_1;
              if (_cursor.isNull(_cursorIndexOfCharacter_1)) {
                _tmpCharacter_1 = null;
              } else {
                _tmpCharacter_1 = _cursor.getString(_cursorIndexOfCharacter_1);
              }
              final String _tmpImageURL;
              if (_cursor.isNull(_cursorIndexOfImageURL)) {
                _tmpImageURL = null;
              } else {
                _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
              }
              _tmpNext = new NextTracingActivity(_tmpId_1,_tmpCharacter_1,_tmpImageURL);
            }  else  {
              _tmpNext = null;
            }
            final NextTracingActivity _tmpPrevious;
            if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfCharacter_2) && _cursor.isNull(_cursorIndexOfImageURL_1))) {
              final String _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfId_2)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getString(_cursorIndexOfId_2);
              }
              final String _tmpCharacter_2;
              if (_cursor.isNull(_cursorIndexOfCharacter_2)) {
                _tmpCharacter_2 = null;
              } else {
                _tmpCharacter_2 = _cursor.getString(_cursorIndexOfCharacter_2);
              }
              final String _tmpImageURL_1;
              if (_cursor.isNull(_cursorIndexOfImageURL_1)) {
                _tmpImageURL_1 = null;
              } else {
                _tmpImageURL_1 = _cursor.getString(_cursorIndexOfImageURL_1);
              }
              _tmpPrevious = new NextTracingActivity(_tmpId_2,_tmpCharacter_2,_tmpImageURL_1);
            }  else  {
              _tmpPrevious = null;
            }
            // The row is mapped with the same constructor argument order as in getByCategory.
            _result = new Tracing(_tmpId,_tmpAvailability,_tmpType,_tmpDisplayName,_tmpColor,_tmpCharacter,_tmpKeywords,_tmpIsActive,_tmpDateCreated,_tmpDateModified,_tmpDisplayPosition,_tmpCategoryId,_tmpResources,_tmpNext,_tmpPrevious);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing row is turned into an EmptyResultSetException
          // whose message carries the SQL text.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed whether the row was found, missing, or the mapping threw.
          _cursor.close();
        }
      }

      // As in getByCategory, the pooled query object is returned only when the callable is
      // collected, so a re-subscription to the same Single can still use it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
