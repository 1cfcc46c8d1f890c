// Stand-in for com.google.firebase:firebase-auth (FirebaseAuthActionCodeException): only the members this app calls.
package com.google.firebase.auth;

public class FirebaseAuthActionCodeException extends FirebaseAuthException {
    public FirebaseAuthActionCodeException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
