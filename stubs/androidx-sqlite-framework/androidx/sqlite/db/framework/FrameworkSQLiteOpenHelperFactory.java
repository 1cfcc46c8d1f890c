// Stand-in for androidx.sqlite:sqlite-framework (FrameworkSQLiteOpenHelperFactory): makes open helpers backed by android.database.sqlite.
package androidx.sqlite.db.framework;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class FrameworkSQLiteOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new FrameworkSQLiteOpenHelper(configuration.context, configuration.name, configuration.callback,
                configuration.useNoBackupDirectory);
    }
}
