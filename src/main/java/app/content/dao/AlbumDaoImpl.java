/*
 * Stores Album objects as rows of album_table and reads them back through Room. The constructor
 * builds an insert adapter, an update adapter and a delete statement over the shared __db. Both
 * adapters bind the same 22 columns in the same order. They use converters to turn lists and dates
 * into column values. Every write method wraps its work in beginTransaction(),
 * setTransactionSuccessful() and endTransaction(), and three of them run superclass logic inside
 * that bracket. The two reads run a SELECT inside RxJava sources and rebuild each row into an
 * Album, folding the prefixed columns back into Metadata and AlbumThumbnail.
 */
package app.content.dao;

import android.database.Cursor;

import com.ralrorix.core.domain.model.Album;
import com.ralrorix.core.domain.model.AlbumThumbnail;
import com.ralrorix.core.domain.model.Metadata;
import com.ralrorix.core.domain.model.ResourceType;

import app.data.TypeConverters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements the abstract AlbumDao operations. Every field is final and assigned once, either at
 * declaration or in the constructor.
 */
public final class AlbumDaoImpl extends AlbumDao {
   /**
    * One converter instance is shared by both bind methods and both readers. dateToLong and
    * stringListToJson produce column values on write, and longToDate and stringListFromJson are
    * applied to those columns on read.
    */
   public final TypeConverters converters = new TypeConverters();
   /**
    * Every query, statement and transaction here goes through this database. The adapters and the
    * delete statement are tied to it in the constructor.
    */
   public final androidx.room.RoomDatabase __db;
   /**
    * Used by insertIgnore and insertAllGetIds. Its bind method fills all 22 INSERT parameters for
    * one Album per execution.
    */
   public final androidx.room.EntityInsertionAdapter<Album> __insertionAdapterOfAlbum;
   /**
    * Used by update and updateAll. Its bind method fills the 22 SET parameters and then the id a
    * second time for the WHERE clause.
    */
   public final androidx.room.EntityDeletionOrUpdateAdapter<Album> __updateAdapterOfAlbum;
   /**
    * Holds the parameterless DELETE for deleteAll, which borrows it with acquire() and hands it
    * back with release().
    */
   public final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteAll;
   /**
    * Builds the three statement holders over the same __db, so all writes in this class share that
    * database's transactions.
    */
   public AlbumDaoImpl(final androidx.room.RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfAlbum = new androidx.room.EntityInsertionAdapter<Album>(__db) {
         @Override
         public String createQuery() {
            // The order of the 22 column names fixes the parameter positions: the column at place
            // k in this list takes the value bound at index k in bind(). OR IGNORE makes SQLite
            // skip a row that would break a uniqueness or primary-key constraint instead of
            // raising an error, so a conflicting row already in the table is left unchanged.
            return "INSERT OR IGNORE INTO `album_table` (`theme_id`,`availability`,`title`,`description`,`category`,`total_content`,`total_duration`,`is_interactive`,`display_position`,`is_active`,`date_created`,`date_modified`,`lastSynced`,`keywords`,`languages`,`meta_data_bgColor`,`meta_data_textColor`,`meta_data_textBgColor`,`thumbnail_horizontal_resourceType`,`thumbnail_horizontal_url`,`thumbnail_vertical_resourceType`,`thumbnail_vertical_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         // Fills positions 1 to 22 in the order of the column list in createQuery(). Every
         // position is bound on each call, and NULL is bound wherever a value or a nested object
         // is missing.
         @Override
         public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Album entity) {
            // The four leading text columns follow one pattern: a null getter result is bound as
            // SQL NULL, and any other value is bound as text. Positions 1 to 4 are theme_id,
            // availability, title and description.
            if (entity.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getId());
            }
            if (entity.getAvailability() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getAvailability());
            }
            if (entity.getTitle() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getTitle());
            }
            if (entity.getDescription() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getDescription());
            }
            // category (5), keywords (14) and languages (15) are stored as the JSON text the
            // converter returns. Unlike the text columns above, they have no null branch, and the
            // converter's result goes straight to bindString.
            final String _tmp = converters.stringListToJson(entity.getCategory());
            statement.bindString(5, _tmp);
            // The two totals and display_position (9) are bound as integers straight from the
            // getters, with no null handling.
            statement.bindLong(6, entity.getTotalContent());
            statement.bindLong(7, entity.getTotalDuration());
            // Booleans are stored as 1 or 0. The readers turn any non-zero value back into true.
            final int _tmp_1 = entity.isInteractive() ? 1 : 0;
            statement.bindLong(8, _tmp_1);
            statement.bindLong(9, entity.getDisplayPosition());
            final int _tmp_2 = entity.isActive() ? 1 : 0;
            statement.bindLong(10, _tmp_2);
            // Each date goes through dateToLong, and a null result becomes SQL NULL. For example,
            // an Album whose dateCreated maps to null stores NULL in date_created, and lastSynced
            // is handled the same way at position 13.
            final Long _tmp_3 = converters.dateToLong(entity.getDateCreated());
            if (_tmp_3 == null) {
               statement.bindNull(11);
            } else {
               statement.bindLong(11, _tmp_3);
            }
            final Long _tmp_4 = converters.dateToLong(entity.getDateModified());
            if (_tmp_4 == null) {
               statement.bindNull(12);
            } else {
               statement.bindLong(12, _tmp_4);
            }
            final Long _tmp_5 = converters.dateToLong(entity.getLastSynced());
            if (_tmp_5 == null) {
               statement.bindNull(13);
            } else {
               statement.bindLong(13, _tmp_5);
            }
            final String _tmp_6 = converters.stringListToJson(entity.getKeywords());
            statement.bindString(14, _tmp_6);
            final String _tmp_7 = converters.stringListToJson(entity.getLanguages());
            statement.bindString(15, _tmp_7);
            // Metadata is flattened into the three meta_data_ columns. A null Metadata and a
            // Metadata whose three colours are all null both end up as three NULLs, and the
            // readers return null in both cases.
            final Metadata _tmp_8 = entity.getMetadata();
            if (_tmp_8 != null) {
               if (_tmp_8.getBgColor() == null) {
                  statement.bindNull(16);
               } else {
                  statement.bindString(16, _tmp_8.getBgColor());
               }
               if (_tmp_8.getTextColor() == null) {
                  statement.bindNull(17);
               } else {
                  statement.bindString(17, _tmp_8.getTextColor());
               }
               if (_tmp_8.getTextBgColor() == null) {
                  statement.bindNull(18);
               } else {
                  statement.bindString(18, _tmp_8.getTextBgColor());
               }
            } else {
               statement.bindNull(16);
               statement.bindNull(17);
               statement.bindNull(18);
            }
            // The thumbnail fans out into four columns, two per orientation. Nulls are handled at
            // each level: a missing thumbnail gives four NULLs, and a missing side gives two.
            final AlbumThumbnail _tmp_9 = entity.getThumbnail();
            if (_tmp_9 != null) {
               // Each side is checked on its own. A thumbnail with a horizontal ResourceType but
               // no vertical one fills 19 and 20 from the horizontal side and binds 21 and 22 as
               // NULL.
               final ResourceType _tmp_10 = _tmp_9.getHorizontal();
               if (_tmp_10 != null) {
                  if (_tmp_10.getResourceType() == null) {
                     statement.bindNull(19);
                  } else {
                     statement.bindString(19, _tmp_10.getResourceType());
                  }
                  if (_tmp_10.getUrl() == null) {
                     statement.bindNull(20);
                  } else {
                     statement.bindString(20, _tmp_10.getUrl());
                  }
               } else {
                  statement.bindNull(19);
                  statement.bindNull(20);
               }
               final ResourceType _tmp_11 = _tmp_9.getVertical();
               if (_tmp_11 != null) {
                  if (_tmp_11.getResourceType() == null) {
                     statement.bindNull(21);
                  } else {
                     statement.bindString(21, _tmp_11.getResourceType());
                  }
                  if (_tmp_11.getUrl() == null) {
                     statement.bindNull(22);
                  } else {
                     statement.bindString(22, _tmp_11.getUrl());
                  }
               } else {
                  statement.bindNull(21);
                  statement.bindNull(22);
               }
            } else {
               statement.bindNull(19);
               statement.bindNull(20);
               statement.bindNull(21);
               statement.bindNull(22);
            }
         }
      };
      // Allocated and discarded; has no effect
      new AtomicBoolean(false);
      this.__updateAdapterOfAlbum = new androidx.room.EntityDeletionOrUpdateAdapter<Album>(__db) {
         @Override
         public String createQuery() {
            // OR ABORT makes a constraint violation stop this statement with an exception. In
            // update and updateAll that exception skips setTransactionSuccessful(), so their
            // transaction is rolled back.
            return "UPDATE OR ABORT `album_table` SET `theme_id` = ?,`availability` = ?,`title` = ?,`description` = ?,`category` = ?,`total_content` = ?,`total_duration` = ?,`is_interactive` = ?,`display_position` = ?,`is_active` = ?,`date_created` = ?,`date_modified` = ?,`lastSynced` = ?,`keywords` = ?,`languages` = ?,`meta_data_bgColor` = ?,`meta_data_textColor` = ?,`meta_data_textBgColor` = ?,`thumbnail_horizontal_resourceType` = ?,`thumbnail_horizontal_url` = ?,`thumbnail_vertical_resourceType` = ?,`thumbnail_vertical_url` = ? WHERE `theme_id` = ?";
         }

         // Binds positions 1 to 22 exactly as the insert adapter does, then binds the id again at
         // 23 for the WHERE clause. Any change to the column list must be made in both bind
         // methods, both SQL strings and both readers.
         @Override
         public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Album entity) {
            if (entity.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getId());
            }
            if (entity.getAvailability() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getAvailability());
            }
            if (entity.getTitle() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getTitle());
            }
            if (entity.getDescription() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getDescription());
            }
            final String _tmp = converters.stringListToJson(entity.getCategory());
            statement.bindString(5, _tmp);
            statement.bindLong(6, entity.getTotalContent());
            statement.bindLong(7, entity.getTotalDuration());
            final int _tmp_1 = entity.isInteractive() ? 1 : 0;
            statement.bindLong(8, _tmp_1);
            statement.bindLong(9, entity.getDisplayPosition());
            final int _tmp_2 = entity.isActive() ? 1 : 0;
            statement.bindLong(10, _tmp_2);
            final Long _tmp_3 = converters.dateToLong(entity.getDateCreated());
            if (_tmp_3 == null) {
               statement.bindNull(11);
            } else {
               statement.bindLong(11, _tmp_3);
            }
            final Long _tmp_4 = converters.dateToLong(entity.getDateModified());
            if (_tmp_4 == null) {
               statement.bindNull(12);
            } else {
               statement.bindLong(12, _tmp_4);
            }
            final Long _tmp_5 = converters.dateToLong(entity.getLastSynced());
            if (_tmp_5 == null) {
               statement.bindNull(13);
            } else {
               statement.bindLong(13, _tmp_5);
            }
            final String _tmp_6 = converters.stringListToJson(entity.getKeywords());
            statement.bindString(14, _tmp_6);
            final String _tmp_7 = converters.stringListToJson(entity.getLanguages());
            statement.bindString(15, _tmp_7);
            final Metadata _tmp_8 = entity.getMetadata();
            if (_tmp_8 != null) {
               if (_tmp_8.getBgColor() == null) {
                  statement.bindNull(16);
               } else {
                  statement.bindString(16, _tmp_8.getBgColor());
               }
               if (_tmp_8.getTextColor() == null) {
                  statement.bindNull(17);
               } else {
                  statement.bindString(17, _tmp_8.getTextColor());
               }
               if (_tmp_8.getTextBgColor() == null) {
                  statement.bindNull(18);
               } else {
                  statement.bindString(18, _tmp_8.getTextBgColor());
               }
            } else {
               statement.bindNull(16);
               statement.bindNull(17);
               statement.bindNull(18);
            }
            final AlbumThumbnail _tmp_9 = entity.getThumbnail();
            if (_tmp_9 != null) {
               final ResourceType _tmp_10 = _tmp_9.getHorizontal();
               if (_tmp_10 != null) {
                  if (_tmp_10.getResourceType() == null) {
                     statement.bindNull(19);
                  } else {
                     statement.bindString(19, _tmp_10.getResourceType());
                  }
                  if (_tmp_10.getUrl() == null) {
                     statement.bindNull(20);
                  } else {
                     statement.bindString(20, _tmp_10.getUrl());
                  }
               } else {
                  statement.bindNull(19);
                  statement.bindNull(20);
               }
               final ResourceType _tmp_11 = _tmp_9.getVertical();
               if (_tmp_11 != null) {
                  if (_tmp_11.getResourceType() == null) {
                     statement.bindNull(21);
                  } else {
                     statement.bindString(21, _tmp_11.getResourceType());
                  }
                  if (_tmp_11.getUrl() == null) {
                     statement.bindNull(22);
                  } else {
                     statement.bindString(22, _tmp_11.getUrl());
                  }
               } else {
                  statement.bindNull(21);
                  statement.bindNull(22);
               }
            } else {
               statement.bindNull(19);
               statement.bindNull(20);
               statement.bindNull(21);
               statement.bindNull(22);
            }
            // The id at 23 selects the row to change. Because the same id also fills position 1,
            // theme_id is rewritten with its own value. A null id binds NULL, and theme_id = NULL
            // is never true in SQL, so such an Album changes no row.
            if (entity.getId() == null) {
               statement.bindNull(23);
            } else {
               statement.bindString(23, entity.getId());
            }
         }
      };
      // Deletes every row, since the statement has no WHERE clause and takes no parameters. The
      // one compiled statement can therefore be reused as it is.
      this.__preparedStmtOfDeleteAll = new androidx.room.SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            final String _query = "DELETE FROM album_table";
            return _query;
         }
      };
   }

   @Override
   public long insertIgnore(final Album album) {
      // In each write method, endTransaction() sits in finally, so it runs whether the adapter call returns or
      // throws. setTransactionSuccessful() is reached only when the adapter call completes.
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      try {
         // Returns the new row id. When OR IGNORE skips the row, nothing is inserted and the id
         // returned is -1.
         final long _result = __insertionAdapterOfAlbum.insertAndReturnId(album);
         __db.setTransactionSuccessful();
         // The id is returned only after the transaction is marked successful. endTransaction() in
         // finally then commits it.
         return _result;
      } finally {
        __db.endTransaction();
      }
   }

   @Override
   public List<Long> insertAllGetIds(final List<? extends Album> albums) {
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      try {
         // Yields one id per input album, in list order, with -1 for each album the IGNORE clause
         // skipped. All the inserts share this one transaction, so an exception part way through
         // commits none of them.
         final List<Long> _result = __insertionAdapterOfAlbum.insertAndReturnIdsList(albums);
         __db.setTransactionSuccessful();
         return _result;
      } finally {
        __db.endTransaction();
      }
   }

   @Override
   public void update(final Album album) {
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      try {
         // handle() returns the number of rows changed, and that count is dropped here. As a
         // result, update gives no sign when the album's id matches no row.
         __updateAdapterOfAlbum.handle(album);
         __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
   }

   @Override
   public void updateAll(final List<? extends Album> albums) {
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      try {
         // The albums are updated one after another inside one transaction. If any UPDATE aborts,
         // the exception skips setTransactionSuccessful() and the earlier updates in the batch are
         // rolled back as well.
         __updateAdapterOfAlbum.handleMultiple(albums);
         __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
   }

   /**
    * This delegates to the superclass logic and wraps it in the same beginTransaction()/setTransactionSuccessful()/endTransaction() sequence as the
    * single writes, so all steps of the superclass run inside one bracket. No assertNotSuspendingTransaction() call comes first
    * here.
    */
   @Override
   public void insertIfAbsent(final Album album) {
      __db.beginTransaction();
      try {
         // If the superclass body calls this DAO's own write methods, their beginTransaction()
         // calls nest inside this one. The whole sequence then commits or rolls back together.
         AlbumDaoImpl.super.insertIfAbsent(album);
         __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
   }

   @Override
   public void upsertAll(final List<? extends Album> albums) {
      // Runs the superclass upsertAll inside one transaction. An exception that escapes it rolls
      // back everything written during the call.
      __db.beginTransaction();
      try {
         AlbumDaoImpl.super.upsertAll(albums);
         __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
   }

   @Override
   public void deleteAll() {
      __db.assertNotSuspendingTransaction();
      // The statement is acquired before beginTransaction(). In finally it is handed back through release(_stmt) after
      // endTransaction(), so it is returned even when executeUpdateDelete() throws.
      final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
      __db.beginTransaction();
      try {
         // The count of deleted rows is returned by executeUpdateDelete() but not used. On an
         // empty table the call simply deletes nothing.
         _stmt.executeUpdateDelete();
         __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
        __preparedStmtOfDeleteAll.release(_stmt);
      }
   }

   /**
    * The superclass body runs between beginTransaction() and setTransactionSuccessful(). If it throws, setTransactionSuccessful() is skipped and only endTransaction() runs.
    */
   @Override
   public void replaceAll(final List<Album> items) {
      __db.beginTransaction();
      try {
         // Room checks for table changes when the outermost transaction ends. getAll() subscribers
         // are therefore re-queried after the whole replacement, not after each step inside it.
         AlbumDaoImpl.super.replaceAll(items);
         __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
   }

   @Override
   public io.reactivex.Observable<List<Album>> getAll() {
      // Rows come back sorted by display_position, lowest first. Rows with equal positions have no
      // defined order between them.
      final String _sql = "SELECT * FROM album_table ORDER BY display_position ASC";
      // The query takes no arguments, hence 0. This one RoomSQLiteQuery is reused for every run of
      // the callable below and is handed back only in finalize().
      final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
      // Room runs the callable on subscription and again whenever album_table is reported as
      // changed. Each subscriber therefore receives a fresh, full list after writes to the table,
      // not only the first result.
      return androidx.room.RxRoom.createObservable(__db, false, new String[] {"album_table"}, new Callable<List<Album>>() {
         @Override
         public List<Album> call() throws Exception {
            // Each run opens a new cursor, and the finally block closes it even when building an
            // Album throws.
            final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
            try {
               // Column positions are looked up by name once per query, not once per row. A
               // missing column throws here before any row is read, so these names must match the
               // table exactly.
               final int _cursorIndexOfThemeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "theme_id");
               final int _cursorIndexOfAvailability = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
               final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
               final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
               final int _cursorIndexOfCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category");
               final int _cursorIndexOfTotalContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total_content");
               final int _cursorIndexOfTotalDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total_duration");
               final int _cursorIndexOfIsInteractive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_interactive");
               final int _cursorIndexOfDisplayPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "display_position");
               final int _cursorIndexOfIsActive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
               final int _cursorIndexOfDateCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
               final int _cursorIndexOfDateModified = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
               final int _cursorIndexOfLastSynced = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastSynced");
               final int _cursorIndexOfKeywords = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
               final int _cursorIndexOfLanguages = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
               final int _cursorIndexOfBgColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "meta_data_bgColor");
               final int _cursorIndexOfTextColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "meta_data_textColor");
               final int _cursorIndexOfTextBgColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "meta_data_textBgColor");
               final int _cursorIndexOfResourceType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_horizontal_resourceType");
               final int _cursorIndexOfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_horizontal_url");
               final int _cursorIndexOfResourceType_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_vertical_resourceType");
               final int _cursorIndexOfUrl_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_vertical_url");
               // The list is sized to the row count in advance. An empty table yields an empty
               // list, not null.
               final List<Album> _result = new ArrayList<Album>(_cursor.getCount());
               while(_cursor.moveToNext()) {
                 final Album _item;
                 final String _tmpThemeId;
                 if (_cursor.isNull(_cursorIndexOfThemeId)) {
                    _tmpThemeId = null;
                 } else {
                    _tmpThemeId = _cursor.getString(_cursorIndexOfThemeId);
                 }
                 final String _tmpAvailability;
                 if (_cursor.isNull(_cursorIndexOfAvailability)) {
                    _tmpAvailability = null;
                 } else {
                    _tmpAvailability = _cursor.getString(_cursorIndexOfAvailability);
                 }
                 final String _tmpTitle;
                 if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                 } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                 }
                 final String _tmpDescription;
                 if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                 } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                 }
                 // category is read as text, or as null when the column is NULL, and handed to
                 // stringListFromJson. What a null input becomes is up to the converter.
                 final String _tmp;
                 if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmp = null;
                 } else {
                    _tmp = _cursor.getString(_cursorIndexOfCategory);
                 }
                 final List<String> _tmpCategory = converters.stringListFromJson(_tmp);
                 // The integer columns are read with getInt and no isNull check, so these fields
                 // are always plain ints.
                 final int _tmpTotalContent;
                 _tmpTotalContent = _cursor.getInt(_cursorIndexOfTotalContent);
                 final int _tmpTotalDuration;
                 _tmpTotalDuration = _cursor.getInt(_cursorIndexOfTotalDuration);
                 final boolean _tmpIsInteractive;
                 final int _tmp_1;
                 _tmp_1 = _cursor.getInt(_cursorIndexOfIsInteractive);
                 // Any non-zero value counts as true, matching the 1/0 written by bind(). For
                 // example, 0 becomes false and 1 becomes true.
                 _tmpIsInteractive = _tmp_1 != 0;
                 final int _tmpDisplayPosition;
                 _tmpDisplayPosition = _cursor.getInt(_cursorIndexOfDisplayPosition);
                 final boolean _tmpIsActive;
                 final int _tmp_2;
                 _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
                 _tmpIsActive = _tmp_2 != 0;
                 // For dates, a NULL column stays a null Long and longToDate receives that null.
                 // Otherwise the stored long is passed on.
                 final Long _tmp_3;
                 if (_cursor.isNull(_cursorIndexOfDateCreated)) {
                    _tmp_3 = null;
                 } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfDateCreated);
                 }
                 final Date _tmpDateCreated = converters.longToDate(_tmp_3);
                 final Long _tmp_4;
                 if (_cursor.isNull(_cursorIndexOfDateModified)) {
                    _tmp_4 = null;
                 } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfDateModified);
                 }
                 final Date _tmpDateModified = converters.longToDate(_tmp_4);
                 final Long _tmp_5;
                 if (_cursor.isNull(_cursorIndexOfLastSynced)) {
                    _tmp_5 = null;
                 } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfLastSynced);
                 }
                 final Date _tmpLastSynced = converters.longToDate(_tmp_5);
                 final String _tmp_6;
                 if (_cursor.isNull(_cursorIndexOfKeywords)) {
                    _tmp_6 = null;
                 } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfKeywords);
                 }
                 final List<String> _tmpKeywords = converters.stringListFromJson(_tmp_6);
                 final String _tmp_7;
                 if (_cursor.isNull(_cursorIndexOfLanguages)) {
                    _tmp_7 = null;
                 } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfLanguages);
                 }
                 final List<String> _tmpLanguages = converters.stringListFromJson(_tmp_7);
                 final Metadata _tmpMetadata;
                 // Metadata is rebuilt only if at least one of its three columns holds a value.
                 // For example, a row with only meta_data_textColor set gives Metadata(null,
                 // textColor, null).
                 if (_cursor.isNull(_cursorIndexOfBgColor) && _cursor.isNull(_cursorIndexOfTextColor) && _cursor.isNull(_cursorIndexOfTextBgColor)) {
                   _tmpMetadata = null;
                 } else {
                   final String _tmpBgColor;
                   if (_cursor.isNull(_cursorIndexOfBgColor)) {
                     _tmpBgColor = null;
                   } else {
                     _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
                   }
                   final String _tmpTextColor;
                   if (_cursor.isNull(_cursorIndexOfTextColor)) {
                     _tmpTextColor = null;
                   } else {
                     _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
                   }
                   final String _tmpTextBgColor;
                   if (_cursor.isNull(_cursorIndexOfTextBgColor)) {
                     _tmpTextBgColor = null;
                   } else {
                     _tmpTextBgColor = _cursor.getString(_cursorIndexOfTextBgColor);
                   }
                   _tmpMetadata = new Metadata(_tmpBgColor,_tmpTextColor,_tmpTextBgColor);
                 }
                 final AlbumThumbnail _tmpThumbnail;
                 // The thumbnail is null only when all four of its columns are NULL. Otherwise
                 // each side is rebuilt only if one of its two columns is set. For example, a row
                 // with only thumbnail_vertical_url set gives AlbumThumbnail(null,
                 // ResourceType(null, url)).
                 if (_cursor.isNull(_cursorIndexOfResourceType) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfResourceType_1) && _cursor.isNull(_cursorIndexOfUrl_1)) {
                   _tmpThumbnail = null;
                 } else {
                   final ResourceType _tmpHorizontal;
                   if (_cursor.isNull(_cursorIndexOfResourceType) && _cursor.isNull(_cursorIndexOfUrl)) {
                     _tmpHorizontal = null;
                   } else {
                     final String _tmpResourceType;
                     if (_cursor.isNull(_cursorIndexOfResourceType)) {
                       _tmpResourceType = null;
                     } else {
                       _tmpResourceType = _cursor.getString(_cursorIndexOfResourceType);
                     }
                     final String _tmpUrl;
                     if (_cursor.isNull(_cursorIndexOfUrl)) {
                       _tmpUrl = null;
                     } else {
                       _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                     }
                     // A side is rebuilt even when only one of its two columns is set, with null
                     // for the other field.
                     _tmpHorizontal = new ResourceType(_tmpResourceType,_tmpUrl);
                   }
                   final ResourceType _tmpVertical;
                   if (_cursor.isNull(_cursorIndexOfResourceType_1) && _cursor.isNull(_cursorIndexOfUrl_1)) {
                     _tmpVertical = null;
                   } else {
                     final String _tmpResourceType_1;
                     if (_cursor.isNull(_cursorIndexOfResourceType_1)) {
                       _tmpResourceType_1 = null;
                     } else {
                       _tmpResourceType_1 = _cursor.getString(_cursorIndexOfResourceType_1);
                     }
                     final String _tmpUrl_1;
                     if (_cursor.isNull(_cursorIndexOfUrl_1)) {
                       _tmpUrl_1 = null;
                     } else {
                       _tmpUrl_1 = _cursor.getString(_cursorIndexOfUrl_1);
                     }
                     _tmpVertical = new ResourceType(_tmpResourceType_1,_tmpUrl_1);
                   }
                   _tmpThumbnail = new AlbumThumbnail(_tmpHorizontal,_tmpVertical);
                 }
                 // The Album constructor takes metadata and thumbnail before the three dates,
                 // which differs from the table's column order. Keep this argument order in step
                 // with the Album constructor in both readers.
                 _item = new Album(_tmpThemeId,_tmpAvailability,_tmpTitle,_tmpDescription,_tmpCategory,_tmpTotalContent,_tmpTotalDuration,_tmpIsInteractive,_tmpDisplayPosition,_tmpIsActive,_tmpMetadata,_tmpThumbnail,_tmpDateCreated,_tmpDateModified,_tmpLastSynced,_tmpKeywords,_tmpLanguages);
                 _result.add(_item);
               }
               return _result;
            } finally {
              _cursor.close();
            }
         }

         @Override
         public void finalize() {
           // Returns the pooled query only when the callable is finalized, because the query must
           // stay usable for every re-run while the Observable lives.
           _statement.release();
         }
       });
    }

   @Override
   public io.reactivex.Single<Album> getById(final String id) {
      final String _sql = "SELECT * FROM album_table where theme_id = ?";
      // One argument: the id is bound at index 1 before the Single is created, so every
      // subscription runs the query for that same id.
      final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      _statement.bindString(_argIndex, id);
      // The callable runs when the Single is subscribed to, and its result or exception goes to
      // the subscriber. Unlike getAll, no table names are given, so later changes to album_table
      // do not trigger a re-run.
      return androidx.room.RxRoom.createSingle(new Callable<Album>() {
         @Override
         public Album call() throws Exception {
            // The cursor is closed in finally whether or not a row is found.
            final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
            try {
               final int _cursorIndexOfThemeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "theme_id");
               final int _cursorIndexOfAvailability = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
               final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
               final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
               final int _cursorIndexOfCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category");
               final int _cursorIndexOfTotalContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total_content");
               final int _cursorIndexOfTotalDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total_duration");
               final int _cursorIndexOfIsInteractive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_interactive");
               final int _cursorIndexOfDisplayPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "display_position");
               final int _cursorIndexOfIsActive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
               final int _cursorIndexOfDateCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
               final int _cursorIndexOfDateModified = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
               final int _cursorIndexOfLastSynced = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastSynced");
               final int _cursorIndexOfKeywords = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
               final int _cursorIndexOfLanguages = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
               final int _cursorIndexOfBgColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "meta_data_bgColor");
               final int _cursorIndexOfTextColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "meta_data_textColor");
               final int _cursorIndexOfTextBgColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "meta_data_textBgColor");
               final int _cursorIndexOfResourceType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_horizontal_resourceType");
               final int _cursorIndexOfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_horizontal_url");
               final int _cursorIndexOfResourceType_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_vertical_resourceType");
               final int _cursorIndexOfUrl_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_vertical_url");
               final Album _result;
               // Only the first matching row is read. The mapping below repeats the one in getAll
               // column for column, so a change to one must be copied to the other.
               if (_cursor.moveToFirst()) {
                 final String _tmpThemeId;
                 if (_cursor.isNull(_cursorIndexOfThemeId)) {
                   _tmpThemeId = null;
                 } else {
                   _tmpThemeId = _cursor.getString(_cursorIndexOfThemeId);
                 }
                 final String _tmpAvailability;
                 if (_cursor.isNull(_cursorIndexOfAvailability)) {
                   _tmpAvailability = null;
                 } else {
                   _tmpAvailability = _cursor.getString(_cursorIndexOfAvailability);
                 }
                 final String _tmpTitle;
                 if (_cursor.isNull(_cursorIndexOfTitle)) {
                   _tmpTitle = null;
                 } else {
                   _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                 }
                 final String _tmpDescription;
                 if (_cursor.isNull(_cursorIndexOfDescription)) {
                   _tmpDescription = null;
                 } else {
                   _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                 }
                 final String _tmp;
                 if (_cursor.isNull(_cursorIndexOfCategory)) {
                   _tmp = null;
                 } else {
                   _tmp = _cursor.getString(_cursorIndexOfCategory);
                 }
                 final List<String> _tmpCategory = converters.stringListFromJson(_tmp);
                 final int _tmpTotalContent;
                 _tmpTotalContent = _cursor.getInt(_cursorIndexOfTotalContent);
                 final int _tmpTotalDuration;
                 _tmpTotalDuration = _cursor.getInt(_cursorIndexOfTotalDuration);
                 final boolean _tmpIsInteractive;
                 final int _tmp_1;
                 _tmp_1 = _cursor.getInt(_cursorIndexOfIsInteractive);
                 _tmpIsInteractive = _tmp_1 != 0;
                 final int _tmpDisplayPosition;
                 _tmpDisplayPosition = _cursor.getInt(_cursorIndexOfDisplayPosition);
                 final boolean _tmpIsActive;
                 final int _tmp_2;
                 _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
                 _tmpIsActive = _tmp_2 != 0;
                 final Long _tmp_3;
                 if (_cursor.isNull(_cursorIndexOfDateCreated)) {
                   _tmp_3 = null;
                 } else {
                   _tmp_3 = _cursor.getLong(_cursorIndexOfDateCreated);
                 }
                 final Date _tmpDateCreated = converters.longToDate(_tmp_3);
                 final Long _tmp_4;
                 if (_cursor.isNull(_cursorIndexOfDateModified)) {
                   _tmp_4 = null;
                 } else {
                   _tmp_4 = _cursor.getLong(_cursorIndexOfDateModified);
                 }
                 final Date _tmpDateModified = converters.longToDate(_tmp_4);
                 final Long _tmp_5;
                 if (_cursor.isNull(_cursorIndexOfLastSynced)) {
                   _tmp_5 = null;
                 } else {
                   _tmp_5 = _cursor.getLong(_cursorIndexOfLastSynced);
                 }
                 final Date _tmpLastSynced = converters.longToDate(_tmp_5);
                 final String _tmp_6;
                 if (_cursor.isNull(_cursorIndexOfKeywords)) {
                   _tmp_6 = null;
                 } else {
                   _tmp_6 = _cursor.getString(_cursorIndexOfKeywords);
                 }
                 final List<String> _tmpKeywords = converters.stringListFromJson(_tmp_6);
                 final String _tmp_7;
                 if (_cursor.isNull(_cursorIndexOfLanguages)) {
                   _tmp_7 = null;
                 } else {
                   _tmp_7 = _cursor.getString(_cursorIndexOfLanguages);
                 }
                 final List<String> _tmpLanguages = converters.stringListFromJson(_tmp_7);
                 final Metadata _tmpMetadata;
                 if (_cursor.isNull(_cursorIndexOfBgColor) && _cursor.isNull(_cursorIndexOfTextColor) && _cursor.isNull(_cursorIndexOfTextBgColor)) {
                   _tmpMetadata = null;
                 } else {
                   final String _tmpBgColor;
                   if (_cursor.isNull(_cursorIndexOfBgColor)) {
                     _tmpBgColor = null;
                   } else {
                     _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
                   }
                   final String _tmpTextColor;
                   if (_cursor.isNull(_cursorIndexOfTextColor)) {
                     _tmpTextColor = null;
                   } else {
                     _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
                   }
                   final String _tmpTextBgColor;
                   if (_cursor.isNull(_cursorIndexOfTextBgColor)) {
                     _tmpTextBgColor = null;
                   } else {
                     _tmpTextBgColor = _cursor.getString(_cursorIndexOfTextBgColor);
                   }
                   _tmpMetadata = new Metadata(_tmpBgColor,_tmpTextColor,_tmpTextBgColor);
                 }
                 final AlbumThumbnail _tmpThumbnail;
                 if (_cursor.isNull(_cursorIndexOfResourceType) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfResourceType_1) && _cursor.isNull(_cursorIndexOfUrl_1)) {
                   _tmpThumbnail = null;
                 } else {
                   final ResourceType _tmpHorizontal;
                   if (_cursor.isNull(_cursorIndexOfResourceType) && _cursor.isNull(_cursorIndexOfUrl)) {
                     _tmpHorizontal = null;
                   } else {
                     final String _tmpResourceType;
                     if (_cursor.isNull(_cursorIndexOfResourceType)) {
                       _tmpResourceType = null;
                     } else {
                       _tmpResourceType = _cursor.getString(_cursorIndexOfResourceType);
                     }
                     final String _tmpUrl;
                     if (_cursor.isNull(_cursorIndexOfUrl)) {
                       _tmpUrl = null;
                     } else {
                       _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                     }
                     _tmpHorizontal = new ResourceType(_tmpResourceType,_tmpUrl);
                   }
                   final ResourceType _tmpVertical;
                   if (_cursor.isNull(_cursorIndexOfResourceType_1) && _cursor.isNull(_cursorIndexOfUrl_1)) {
                     _tmpVertical = null;
                   } else {
                     final String _tmpResourceType_1;
                     if (_cursor.isNull(_cursorIndexOfResourceType_1)) {
                       _tmpResourceType_1 = null;
                     } else {
                       _tmpResourceType_1 = _cursor.getString(_cursorIndexOfResourceType_1);
                     }
                     final String _tmpUrl_1;
                     if (_cursor.isNull(_cursorIndexOfUrl_1)) {
                       _tmpUrl_1 = null;
                     } else {
                       _tmpUrl_1 = _cursor.getString(_cursorIndexOfUrl_1);
                     }
                     _tmpVertical = new ResourceType(_tmpResourceType_1,_tmpUrl_1);
                   }
                   _tmpThumbnail = new AlbumThumbnail(_tmpHorizontal,_tmpVertical);
                 }
                 _result = new Album(_tmpThemeId,_tmpAvailability,_tmpTitle,_tmpDescription,_tmpCategory,_tmpTotalContent,_tmpTotalDuration,_tmpIsInteractive,_tmpDisplayPosition,_tmpIsActive,_tmpMetadata,_tmpThumbnail,_tmpDateCreated,_tmpDateModified,_tmpLastSynced,_tmpKeywords,_tmpLanguages);
               } else {
                 _result = null;
               }
               // When no row matches, _result stays null, and the Single fails with
               // EmptyResultSetException instead of emitting null. The exception message includes
               // the SQL text. For example, getById with an id absent from album_table ends in
               // onError.
               if(_result == null) {
                 throw new androidx.room.EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
               }
               return _result;
            } finally {
              _cursor.close();
            }
         }

         @Override
         public void finalize() {
           // As in getAll, the bound query goes back to its pool only when this callable is
           // finalized, so every subscription in between can reuse it.
           _statement.release();
         }
       });
    }
}
