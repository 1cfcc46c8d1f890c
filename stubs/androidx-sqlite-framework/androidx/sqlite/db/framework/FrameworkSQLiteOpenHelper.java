// Stand-in for androidx.sqlite:sqlite-framework (FrameworkSQLiteOpenHelper): a SupportSQLiteOpenHelper over android.database.sqlite.SQLiteOpenHelper.
package androidx.sqlite.db.framework;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;

/**
 * Opens the database lazily through the platform SQLiteOpenHelper and hands each platform hook
 * (configure, create, upgrade, downgrade, open) to the Support callback with the database wrapped.
 * A null name opens an in-memory database.
 */
final class FrameworkSQLiteOpenHelper implements SupportSQLiteOpenHelper {
    private final Context context;
    private final String name;
    private final Callback callback;
    private final boolean useNoBackupDirectory;
    private final Object lock = new Object();
    private OpenHelper delegate;
    private boolean writeAheadLoggingEnabled;

    FrameworkSQLiteOpenHelper(Context context, String name, Callback callback, boolean useNoBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
    }

    private OpenHelper getDelegate() {
        synchronized (lock) {
            if (delegate == null) {
                String path = name;
                if (name != null && useNoBackupDirectory) {
                    path = new File(context.getNoBackupFilesDir(), name).getAbsolutePath();
                }
                delegate = new OpenHelper(context, path, callback);
                delegate.setWriteAheadLoggingEnabled(writeAheadLoggingEnabled);
            }
            return delegate;
        }
    }

    @Override
    public String getDatabaseName() {
        return name;
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        synchronized (lock) {
            writeAheadLoggingEnabled = enabled;
            if (delegate != null) {
                delegate.setWriteAheadLoggingEnabled(enabled);
            }
        }
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        OpenHelper helper = getDelegate();
        return helper.wrap(helper.getWritableDatabase());
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        OpenHelper helper = getDelegate();
        return helper.wrap(helper.getReadableDatabase());
    }

    @Override
    public void close() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.close();
            }
        }
    }

    private static final class OpenHelper extends SQLiteOpenHelper {
        private final Callback callback;
        private FrameworkSQLiteDatabase wrapped;

        OpenHelper(Context context, String name, Callback callback) {
            // This stub passes no DatabaseErrorHandler, so on corruption the platform's default
            // handling applies and callback.onCorruption is never called. The library passes a
            // handler that routes corruption to that callback with the wrapped database.
            super(context, name, null, callback.version);
            this.callback = callback;
        }

        /** One wrapper per platform database object, so identity checks on it hold. */
        synchronized FrameworkSQLiteDatabase wrap(SQLiteDatabase db) {
            if (wrapped == null || !wrapped.isDelegate(db)) {
                wrapped = new FrameworkSQLiteDatabase(db);
            }
            return wrapped;
        }

        @Override
        public void onConfigure(SQLiteDatabase db) {
            callback.onConfigure(wrap(db));
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            callback.onCreate(wrap(db));
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            callback.onUpgrade(wrap(db), oldVersion, newVersion);
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            callback.onDowngrade(wrap(db), oldVersion, newVersion);
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            callback.onOpen(wrap(db));
        }

        @Override
        public synchronized void close() {
            super.close();
            wrapped = null;
        }
    }
}
