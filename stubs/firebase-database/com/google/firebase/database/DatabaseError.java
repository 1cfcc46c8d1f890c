// Stand-in for com.google.firebase:firebase-database (DatabaseError): only the members this app calls.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    private DatabaseError(String message) {
        this.message = message;
    }

    static DatabaseError of(String message) {
        return new DatabaseError(message);
    }

    public static DatabaseError fromException(Throwable e) {
        // The exception text joins the message here; the SDK keeps it as details.
        return new DatabaseError("User code called from the Firebase Database runloop threw an exception:\n" + e);
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
