// Stand-in for com.google.firebase:firebase-database (FirebaseDatabase): only the members this app calls.
// The tree is read and written on a background thread, with the server stand-in's URL set (see
// com.google.firebase.internal.Backend) one HTTP request each, in the shape of the database's REST API:
//   GET    {base}/database/{path}.json          -> 200 the value at path as JSON (null when there is none)
//   PUT    {base}/database/{path}.json  {value} -> 2xx, the value at path replaced
//   DELETE {base}/database/{path}.json          -> 2xx
// and without it in this process's memory, empty at first. Listeners hear on the main thread, at once and
// whenever a write made here changes what they watch. onDisconnect() writes are made by goOffline().
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;
import com.google.firebase.internal.Backend;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();

    private Object memoryRoot;
    private final List<Watch> watches = new CopyOnWriteArrayList<>();
    private final List<Object[]> onDisconnectWrites = new ArrayList<>();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseDatabase getInstance(FirebaseApp app) {
        synchronized (INSTANCES) {
            return INSTANCES.computeIfAbsent(app.getName(), name -> new FirebaseDatabase());
        }
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, Node.segments(path));
    }

    /** Makes the writes registered through onDisconnect(), as the server does when the client goes away. */
    public void goOffline() {
        List<Object[]> writes;
        synchronized (onDisconnectWrites) {
            writes = new ArrayList<>(onDisconnectWrites);
            onDisconnectWrites.clear();
        }
        for (Object[] write : writes) {
            @SuppressWarnings("unchecked")
            List<String> path = (List<String>) write[0];
            write(path, write[1]);
        }
    }

    void addOnDisconnectWrite(List<String> path, Object value) {
        synchronized (onDisconnectWrites) {
            onDisconnectWrites.add(new Object[] {path, value});
        }
    }

    private static String url(List<String> path) {
        StringBuilder sb = new StringBuilder("/database/");
        for (int i = 0; i < path.size(); i++) {
            sb.append(i == 0 ? "" : "/").append(URLEncoder.encode(path.get(i), StandardCharsets.UTF_8).replace("+", "%20"));
        }
        return sb.append(".json").toString();
    }

    Object read(List<String> path) throws DatabaseException {
        if (Backend.baseUrl() == null) {
            synchronized (this) {
                return Node.get(memoryRoot, path);
            }
        }
        return check(send("GET", path, null)).body;
    }

    /** Replaces the value at path (removes it when null), then tells the listeners it concerns. */
    Task<Void> write(List<String> path, Object plainValue) {
        return Backend.call(() -> {
            store(path, plainValue);
            return null;
        });
    }

    void store(List<String> path, Object plainValue) throws DatabaseException {
        if (Backend.baseUrl() == null) {
            synchronized (this) {
                memoryRoot = Node.set(memoryRoot, path, plainValue);
            }
        } else {
            check(send(plainValue == null ? "DELETE" : "PUT", path, plainValue));
        }
        for (Watch watch : watches) {
            if (Node.overlaps(watch.ref.path, path)) {
                watch.refresh();
            }
        }
    }

    private static Backend.Response send(String method, List<String> path, Object body) throws DatabaseException {
        try {
            return Backend.request(method, url(path), body);
        } catch (IOException e) {
            throw new DatabaseException("Failed to reach the server: " + e.getMessage(), e);
        }
    }

    private static Backend.Response check(Backend.Response response) throws DatabaseException {
        if (!response.isSuccessful()) {
            throw new DatabaseException(response.errorMessage());
        }
        return response;
    }

    <T> Task<T> background(Callable<T> work) {
        return Backend.call(work);
    }

    /**
     * Only writes made through this instance refresh a watch, so when a server is set, changes
     * made by other clients never reach the listener, whereas Firebase delivers those too.
     */
    void watch(DatabaseReference ref, ValueEventListener listener) {
        Watch watch = new Watch(ref, listener);
        watches.add(watch);
        watch.refresh();
    }

    /**
     * The listener is removed from every reference it was added to, whatever the reference,
     * whereas Firebase removes it only from the query the call is made on.
     */
    void unwatch(ValueEventListener listener) {
        for (Watch watch : watches) {
            if (watch.listener == listener) {
                watch.active = false;
                watches.remove(watch);
            }
        }
    }

    private final class Watch {
        final DatabaseReference ref;
        final ValueEventListener listener;
        volatile boolean active = true;
        private boolean delivered;
        private Object last;

        Watch(DatabaseReference ref, ValueEventListener listener) {
            this.ref = ref;
            this.listener = listener;
        }

        void refresh() {
            background(() -> read(ref.path)).addOnCompleteListener(TaskExecutors.MAIN_THREAD, done -> {
                if (!active) {
                    return;
                }
                // Any failed read cancels the listener for good, a network error included, whereas
                // Firebase keeps listeners through a lost connection and cancels them only on a
                // refusal such as denied permission.
                if (!done.isSuccessful()) {
                    active = false;
                    watches.remove(this);
                    listener.onCancelled(DatabaseError.of(String.valueOf(done.getException().getMessage())));
                } else if (!delivered || !Objects.equals(last, done.getResult())) {
                    delivered = true;
                    last = done.getResult();
                    listener.onDataChange(new DataSnapshot(ref, last));
                }
            });
        }
    }
}
