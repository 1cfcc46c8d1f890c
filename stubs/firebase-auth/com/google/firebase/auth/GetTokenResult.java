// Stand-in for com.google.firebase:firebase-auth (GetTokenResult): only the members this app calls.
package com.google.firebase.auth;

public class GetTokenResult {
    private final String token;

    GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
