// Stand-in for com.google.firebase:firebase-auth (AuthCredential): only the members this app calls.
package com.google.firebase.auth;

public abstract class AuthCredential {
    AuthCredential() {
    }
}
