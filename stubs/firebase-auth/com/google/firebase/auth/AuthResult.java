// Stand-in for com.google.firebase:firebase-auth (AuthResult): only the members this app calls.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
