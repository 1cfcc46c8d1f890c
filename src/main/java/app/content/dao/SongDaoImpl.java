/*
 * Writes Song rows to song_table through one INSERT OR IGNORE and one UPDATE OR ABORT matched on
 * content_id. Both statements are built in the constructor, and both fill their first 18 slots
 * through the shared bindSong. Each write method wraps its adapter call in its own transaction on
 * the shared database and commits only when the call returns; insertAll and upsertAll wrap the
 * base class versions the same way. Dates and the age list pass through TypeConverters before they
 * are bound.
 */
package app.content.dao;

import com.ralrorix.core.domain.model.ResourceType;
import com.ralrorix.core.domain.model.Song;

import app.data.TypeConverters;

import java.util.List;

/**
 * Room-style data access for song_table, keyed by content_id. SongDao declares only the inherited
 * writes, so this holds the insert and update adapters and the writes that use them.
 */
public final class SongDaoImpl extends SongDao {
    public final androidx.room.RoomDatabase database;
    public final androidx.room.EntityInsertionAdapter<Song> insertionAdapter;
    public final androidx.room.EntityDeletionOrUpdateAdapter<Song> updateAdapter;
    /**
     * Used by bindSong to turn the age list into JSON text and the two dates into longs.
     */
    public final TypeConverters converters = new TypeConverters();

    public SongDaoImpl(androidx.room.RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<Song>(database) {
            @Override
            public String createQuery() {
                // This column order is the slot order bindSong fills, so adding a column means
                // changing this list, the UPDATE and bindSong together.
                return "INSERT OR IGNORE INTO `song_table` (`content_id`,`title`,`type`,`subType`,`availability`,`displayPosition`,`age`,`language`,`description`,`dynamicLink`,`date_modified`,`date_created`,`is_active`,`play_duration`,`is_interactive`,`is_watched`,`thumbnail_resourceType`,`thumbnail_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Song song) {
                bindSong(statement, song);
            }
        };
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<Song>(database) {
            @Override
            public String createQuery() {
                // Slot 19 in the WHERE clause holds the id to match. Slot 1 sets content_id to
                // that same id, so the key itself never changes.
                return "UPDATE OR ABORT `song_table` SET `content_id` = ?,`title` = ?,`type` = ?,`subType` = ?,`availability` = ?,`displayPosition` = ?,`age` = ?,`language` = ?,`description` = ?,`dynamicLink` = ?,`date_modified` = ?,`date_created` = ?,`is_active` = ?,`play_duration` = ?,`is_interactive` = ?,`is_watched` = ?,`thumbnail_resourceType` = ?,`thumbnail_url` = ? WHERE `content_id` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Song song) {
                bindSong(statement, song);
                // Must follow bindSong, because slots 1 to 18 belong to the SET clause and slot 19
                // belongs to the WHERE clause.
                statement.bindString(19, song.getId());
            }
        };
    }

    // Binds the 18 columns in the order both statements list them.
    void bindSong(androidx.sqlite.db.SupportSQLiteStatement statement, Song song) {
        statement.bindString(1, song.getId());
        statement.bindString(2, song.getTitle());
        statement.bindString(3, song.getType());
        statement.bindString(4, song.getSubType());
        statement.bindString(5, song.getAvailability());
        statement.bindLong(6, song.getDisplayPosition());
        statement.bindString(7, converters.doubleListToJson(song.getAge()));
        statement.bindString(8, song.getLanguage());
        statement.bindString(9, song.getDescription());
        statement.bindString(10, song.getDynamicLink());
        // A null result from dateToLong is bound as SQL NULL, so the read side gets a null date
        // rather than 0.
        Long dateModified = converters.dateToLong(song.getDateModified());
        if (dateModified == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, dateModified);
        }
        Long dateCreated = converters.dateToLong(song.getDateCreated());
        if (dateCreated == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, dateCreated);
        }
        // Booleans are stored as 1 or 0, and the read side treats any non-zero value as true.
        statement.bindLong(13, song.isActive() ? 1L : 0L);
        statement.bindLong(14, song.getDuration());
        statement.bindLong(15, song.isInteractive() ? 1L : 0L);
        statement.bindLong(16, song.isWatched() ? 1L : 0L);
        // A null thumbnail, or a null part of it, is stored as NULL. The reader rebuilds a
        // ResourceType only when one of the two columns is non-null, so a thumbnail with both
        // parts null reads back as null.
        ResourceType thumbnail = song.getThumbnailResource();
        if (thumbnail == null || thumbnail.getResourceType() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, thumbnail.getResourceType());
        }
        if (thumbnail == null || thumbnail.getUrl() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, thumbnail.getUrl());
        }
    }

    /**
     * Returns -1 when OR IGNORE skips the row because of a constraint conflict; any existing row
     * stays as it was.
     */
    @Override
    public long insertIgnore(Song song) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long rowId = insertionAdapter.insertAndReturnId(song);
            database.setTransactionSuccessful();
            return rowId;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<Long> insertAllGetIds(List<? extends Song> songs) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // One id per input song, in input order, with -1 for each song that was skipped.
            List<Long> rowIds = insertionAdapter.insertAndReturnIdsList(songs);
            database.setTransactionSuccessful();
            return rowIds;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(Song song) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // A song whose id matches no row changes nothing and raises no error.
            updateAdapter.handle(song);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertAll(List<? extends Song> songs) {
        // Unlike insertIgnore, no suspending-transaction check runs before this transaction
        // begins.
        database.beginTransaction();
        try {
            super.insertAll(songs);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void upsertAll(List<? extends Song> songs) {
        database.beginTransaction();
        try {
            super.upsertAll(songs);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
