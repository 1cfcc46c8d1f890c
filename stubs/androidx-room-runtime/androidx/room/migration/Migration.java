// Stand-in for androidx.room:room-runtime (migration.Migration): only the members this app calls.
package androidx.room.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** One schema step from startVersion to endVersion, run by Room when it opens an older database. */
public abstract class Migration {
    public final int startVersion;
    public final int endVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(SupportSQLiteDatabase database);
}
