// Stand-in for com.google.firebase:firebase-auth (FirebaseUser): only the members this app calls.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final String uid;
    private final boolean anonymous;
    private final String displayName;
    private final String idToken;

    FirebaseUser(String uid, boolean anonymous, String displayName, String idToken) {
        this.uid = uid;
        this.anonymous = anonymous;
        this.displayName = displayName;
        this.idToken = idToken;
    }

    public String getUid() {
        return uid;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** The ID token this user was signed in with (the server stand-in's, or a local one). */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        // forceRefresh is ignored; the stored token always returns at once, where the library
        // fetches a fresh one.
        return Tasks.forResult(new GetTokenResult(idToken));
    }

    @Override
    public String toString() {
        return "FirebaseUser{uid=" + uid + ", anonymous=" + anonymous + "}";
    }
}
