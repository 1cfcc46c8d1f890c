// Stand-in for androidx.room:room-rxjava2 (EmptyResultSetException): only the members this app calls.
package androidx.room;

/** Thrown when a query that must return one row returned none. */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
