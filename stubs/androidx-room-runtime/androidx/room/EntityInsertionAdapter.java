// Stand-in for androidx.room:room-runtime (EntityInsertionAdapter): only the members this app calls.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Inserts entities with the generated INSERT statement and bind code. */
public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    /** Binds the entity's fields to the statement's arguments. */
    protected abstract void bind(SupportSQLiteStatement statement, T entity);

    /** Inserts the entity and returns its row id, or -1 when no row was inserted (OR IGNORE). */
    public final long insertAndReturnId(T entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    /** Inserts each entity in order and returns the row ids (-1 where none was inserted). */
    public final List<Long> insertAndReturnIdsList(Collection<? extends T> entities) {
        SupportSQLiteStatement statement = acquire();
        try {
            List<Long> ids = new ArrayList<>(entities.size());
            for (T entity : entities) {
                bind(statement, entity);
                ids.add(statement.executeInsert());
            }
            return ids;
        } finally {
            release(statement);
        }
    }
}
