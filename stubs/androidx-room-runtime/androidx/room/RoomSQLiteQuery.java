// Stand-in for androidx.room:room-runtime (RoomSQLiteQuery): only the members this app calls.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Arrays;

/**
 * A query with typed arguments bound by 1-based index, as generated DAO code fills it. It keeps
 * its arguments and binds them into the program each time the query runs, so one instance can be
 * run again (for LiveData and Rx results that re-query on change).
 */
public class RoomSQLiteQuery implements SupportSQLiteQuery, SupportSQLiteProgram {
    private final String query;
    private final int argCount;
    private final Object[] bindings;

    private RoomSQLiteQuery(String query, int argCount) {
        this.query = query;
        this.argCount = argCount;
        this.bindings = new Object[argCount + 1];
    }

    /** A query for the SQL text with argumentCount "?" arguments, all unbound (NULL) at first. */
    public static RoomSQLiteQuery acquire(String query, int argumentCount) {
        return new RoomSQLiteQuery(query, argumentCount);
    }

    /**
     * Hands the query back. This stand-in keeps no pool, so nothing is reused and the bindings stay
     * as they are for any result that still re-runs the query.
     */
    public void release() {
    }

    @Override
    public String getSql() {
        return query;
    }

    @Override
    public int getArgCount() {
        return argCount;
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
        for (int index = 1; index <= argCount; index++) {
            Object value = bindings[index];
            if (value == null) {
                program.bindNull(index);
            } else if (value instanceof Long) {
                program.bindLong(index, (Long) value);
            } else if (value instanceof Double) {
                program.bindDouble(index, (Double) value);
            } else if (value instanceof String) {
                program.bindString(index, (String) value);
            } else {
                program.bindBlob(index, (byte[]) value);
            }
        }
    }

    @Override
    public void bindNull(int index) {
        bindings[index] = null;
    }

    @Override
    public void bindLong(int index, long value) {
        bindings[index] = value;
    }

    @Override
    public void bindDouble(int index, double value) {
        bindings[index] = value;
    }

    @Override
    public void bindString(int index, String value) {
        bindings[index] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        bindings[index] = value;
    }

    @Override
    public void clearBindings() {
        Arrays.fill(bindings, null);
    }

    @Override
    public void close() {
    }
}
