// Stand-in for com.google.firebase:firebase-auth (FirebaseAuthInvalidCredentialsException): only the members this app calls.
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {
    public FirebaseAuthInvalidCredentialsException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
