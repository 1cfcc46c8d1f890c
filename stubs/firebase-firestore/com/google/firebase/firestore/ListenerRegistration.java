// Stand-in for com.google.firebase:firebase-firestore (ListenerRegistration): only the members this app calls.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
