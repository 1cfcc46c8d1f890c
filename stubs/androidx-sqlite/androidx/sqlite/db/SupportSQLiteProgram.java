// Stand-in for androidx.sqlite:sqlite (SupportSQLiteProgram): only the members this app calls.
package androidx.sqlite.db;

import java.io.Closeable;

/** A compiled SQL program whose arguments are bound by 1-based index. */
public interface SupportSQLiteProgram extends Closeable {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);

    void clearBindings();
}
