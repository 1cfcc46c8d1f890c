// Stand-in for androidx.room:room-runtime (DatabaseConfiguration): the fields the generated database reads and the settings the builder passes on.
package androidx.room;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * What RoomDatabase.Builder collected, handed to the generated database's createOpenHelper. The
 * constructor is this stand-in's own (the builder is its only caller).
 */
public class DatabaseConfiguration {
    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;
    public final Context context;
    /** The database file name, or null for an in-memory database. */
    public final String name;
    public final RoomDatabase.MigrationContainer migrationContainer;
    public final List<RoomDatabase.Callback> callbacks;
    public final boolean allowMainThreadQueries;
    public final Executor queryExecutor;
    /** False after fallbackToDestructiveMigration(): a missing migration path recreates the tables. */
    public final boolean requireMigration;

    DatabaseConfiguration(Context context, String name, SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory,
            RoomDatabase.MigrationContainer migrationContainer, List<RoomDatabase.Callback> callbacks,
            boolean allowMainThreadQueries, Executor queryExecutor, boolean requireMigration) {
        this.context = context;
        this.name = name;
        this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;
        this.migrationContainer = migrationContainer;
        this.callbacks = callbacks;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.queryExecutor = queryExecutor;
        this.requireMigration = requireMigration;
    }

    /** Whether going from one version to another without a migration path is an error. */
    public boolean isMigrationRequired(int fromVersion, int toVersion) {
        // Both versions are ignored in this stub. The library also exempts the start versions
        // named by fallbackToDestructiveMigrationFrom, and downgrades when destructive downgrade
        // migration is allowed.
        return requireMigration;
    }
}
