// Stand-in for com.google.firebase:firebase-firestore (Source): only the members this app calls.
package com.google.firebase.firestore;

/** Where a get() reads from. The stand-in keeps no separate local cache, so every source reads the store. */
public enum Source {
    DEFAULT,
    SERVER,
    CACHE
}
