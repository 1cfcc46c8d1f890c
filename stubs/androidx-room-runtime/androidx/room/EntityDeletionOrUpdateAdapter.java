// Stand-in for androidx.room:room-runtime (EntityDeletionOrUpdateAdapter): only the members this app calls.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Updates or deletes entities by key with the generated statement and bind code. */
public abstract class EntityDeletionOrUpdateAdapter<T> extends SharedSQLiteStatement {
    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    /** Binds the entity's fields (and its key for the WHERE clause) to the statement. */
    protected abstract void bind(SupportSQLiteStatement statement, T entity);

    /** Runs the statement for the entity and returns the number of rows changed. */
    public final int handle(T entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }

    /** Runs the statement for each entity and returns the total number of rows changed. */
    public final int handleMultiple(Iterable<? extends T> entities) {
        SupportSQLiteStatement statement = acquire();
        try {
            int total = 0;
            for (T entity : entities) {
                bind(statement, entity);
                total += statement.executeUpdateDelete();
            }
            return total;
        } finally {
            release(statement);
        }
    }
}
