// Stand-in for com.google.firebase:firebase-common (FirebaseTooManyRequestsException): only the members this app calls.
package com.google.firebase;

public class FirebaseTooManyRequestsException extends FirebaseException {
    public FirebaseTooManyRequestsException(String message) {
        super(message);
    }
}
