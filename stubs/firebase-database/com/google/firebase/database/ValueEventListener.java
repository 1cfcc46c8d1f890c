// Stand-in for com.google.firebase:firebase-database (ValueEventListener): only the members this app calls.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
