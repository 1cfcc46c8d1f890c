// Stand-in for com.google.firebase:firebase-common (FirebaseException): only the members this app calls.
package com.google.firebase;

public class FirebaseException extends Exception {
    /**
     * Takes a null or empty message, which the library's constructors reject.
     */
    public FirebaseException(String message) {
        super(message);
    }

    public FirebaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
