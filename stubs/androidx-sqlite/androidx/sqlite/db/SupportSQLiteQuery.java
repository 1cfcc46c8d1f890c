// Stand-in for androidx.sqlite:sqlite (SupportSQLiteQuery): only the members this app calls.
package androidx.sqlite.db;

/** A query string together with the arguments it binds into a program. */
public interface SupportSQLiteQuery {
    String getSql();

    void bindTo(SupportSQLiteProgram statement);

    int getArgCount();
}
