// Stand-in for com.google.firebase:firebase-firestore (EventListener): only the members this app calls.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
