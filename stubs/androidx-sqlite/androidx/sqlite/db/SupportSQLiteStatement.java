// Stand-in for androidx.sqlite:sqlite (SupportSQLiteStatement): only the members this app calls.
package androidx.sqlite.db;

/** A prepared statement that can be bound and executed more than once. */
public interface SupportSQLiteStatement extends SupportSQLiteProgram {
    void execute();

    /** Runs an UPDATE or DELETE and returns the number of rows it changed. */
    int executeUpdateDelete();

    /** Runs an INSERT and returns the new row id, or -1 when no row was inserted. */
    long executeInsert();
}
