// Stand-in for com.google.firebase:firebase-database (DatabaseReference): only the members this app calls.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {
    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path);
    }

    /** The last part of the path, or null at the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(Node.segments(pathString));
        return new DatabaseReference(database, childPath);
    }

    public Task<Void> setValue(Object value) {
        return database.write(path, Node.plain(value));
    }

    /** Sets each child path given relative to this location to its value. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        return database.background(() -> {
            for (Map.Entry<String, Object> e : update.entrySet()) {
                database.store(child(e.getKey()).path, Node.plain(e.getValue()));
            }
            return null;
        });
    }

    public OnDisconnect onDisconnect() {
        return new OnDisconnect(database, path);
    }

    public void runTransaction(Transaction.Handler handler) {
        runTransaction(handler, true);
    }

    /** Reads the value, lets the handler change it and writes the result unless the handler aborts. */
    public void runTransaction(Transaction.Handler handler, boolean fireLocalEvents) {
        // fireLocalEvents is ignored, and the handler runs once on the stored value; the SDK may
        // run it first on a cached value and again when the data changed meanwhile.
        database.background(() -> {
            MutableData.Holder holder = new MutableData.Holder();
            holder.value = database.read(path);
            Transaction.Result result = handler.doTransaction(new MutableData(holder, new ArrayList<>(), getKey()));
            if (result.isSuccess()) {
                database.store(path, result.value());
                return new Object[] {true, result.value()};
            }
            return new Object[] {false, holder.value};
        }).addOnCompleteListener(TaskExecutors.MAIN_THREAD, done -> {
            if (done.isSuccessful()) {
                handler.onComplete(null, (Boolean) done.getResult()[0], new DataSnapshot(this, done.getResult()[1]));
            } else {
                handler.onComplete(DatabaseError.fromException(done.getException()), false, null);
            }
        });
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DatabaseReference && database == ((DatabaseReference) o).database
                && path.equals(((DatabaseReference) o).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        // Gives only the path, where the SDK gives the full URL of the location.
        return "/" + String.join("/", path);
    }
}
