// Stand-in for com.google.firebase:firebase-database (Query): only the members this app calls.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

import java.util.List;

public class Query {
    final FirebaseDatabase database;
    final List<String> path;

    Query(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }

    public Task<DataSnapshot> get() {
        DatabaseReference ref = getRef();
        return database.background(() -> new DataSnapshot(ref, database.read(path)));
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.watch(getRef(), listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.unwatch(listener);
    }

    /** The stand-in keeps no local copy of the data, so there is nothing to keep in step. */
    public void keepSynced(boolean keepSynced) {
    }
}
