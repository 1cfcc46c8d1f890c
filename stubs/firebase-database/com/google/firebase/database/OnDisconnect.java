// Stand-in for com.google.firebase:firebase-database (OnDisconnect): only the members this app calls.
// The write is kept and made when the client goes away (FirebaseDatabase.goOffline()).
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public class OnDisconnect {
    private final FirebaseDatabase database;
    private final List<String> path;

    OnDisconnect(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /**
     * The task completes at once without reaching any server, whereas Firebase completes it once
     * the server holds the write.
     */
    public Task<Void> setValue(Object value) {
        database.addOnDisconnectWrite(path, Node.plain(value));
        return Tasks.forResult(null);
    }
}
