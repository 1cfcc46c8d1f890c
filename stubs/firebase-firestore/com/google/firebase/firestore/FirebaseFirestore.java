// Stand-in for com.google.firebase:firebase-firestore (FirebaseFirestore): only the members this app calls.
// Reads and writes go to a DocumentStore (the server stand-in over HTTP, or memory when none is set) on a
// background thread; tasks and snapshot listeners report on the main thread. A snapshot listener gets the
// first snapshot at once and a new one whenever a write made here changes what it watches.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;
import com.google.firebase.internal.Backend;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

public class FirebaseFirestore {
    private static final Map<String, FirebaseFirestore> INSTANCES = new HashMap<>();

    private final DocumentStore memory = new DocumentStore.Memory();
    private final DocumentStore http = new DocumentStore.Http();
    private final List<Watch<?>> watches = new CopyOnWriteArrayList<>();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseFirestore getInstance(FirebaseApp app) {
        synchronized (INSTANCES) {
            return INSTANCES.computeIfAbsent(app.getName(), name -> new FirebaseFirestore());
        }
    }

    public CollectionReference collection(String collectionPath) {
        String path = normalize(collectionPath);
        if (path.split("/").length % 2 != 1) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd "
                    + "number of segments, but " + path + " has " + path.split("/").length);
        }
        return new CollectionReference(this, path);
    }

    public DocumentReference document(String documentPath) {
        String path = normalize(documentPath);
        if (path.split("/").length % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even "
                    + "number of segments, but " + path + " has " + path.split("/").length);
        }
        return new DocumentReference(this, path);
    }

    public Query collectionGroup(String collectionId) {
        if (collectionId.contains("/")) {
            throw new IllegalArgumentException("Invalid collectionId '" + collectionId
                    + "'. Collection IDs must not contain '/'.");
        }
        return new Query(this, collectionId, true);
    }

    /**
     * Empty segments are dropped, so "a//b" and "/a/b/" both become "a/b"; Firestore also ignores
     * a leading or trailing slash but rejects a path that contains //.
     */
    static String normalize(String path) {
        Objects.requireNonNull(path, "Provided path must not be null.");
        StringBuilder sb = new StringBuilder();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                sb.append(sb.length() == 0 ? "" : "/").append(segment);
            }
        }
        if (sb.length() == 0) {
            throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not be empty.");
        }
        return sb.toString();
    }

    DocumentStore store() {
        return Backend.baseUrl() != null ? http : memory;
    }

    <T> Task<T> read(Callable<T> work) {
        return Backend.call(work);
    }

    /** Writes the document (null data deletes it), then refreshes the listeners that watch it. */
    Task<Void> write(String documentPath, Map<String, Object> data) {
        // Firestore applies a write to its local cache first and tells listeners at once, with
        // pending-write metadata, before the server acknowledges; here listeners are refreshed
        // only after the store write has finished.
        return Backend.call(() -> {
            store().put(documentPath, data);
            for (Watch<?> watch : watches) {
                if (watch.affectedBy.test(documentPath)) {
                    watch.refresh();
                }
            }
            return null;
        });
    }

    <T> ListenerRegistration watch(Callable<T> read, Predicate<String> affectedBy, EventListener<T> listener) {
        Watch<T> watch = new Watch<>(read, affectedBy, listener);
        watches.add(watch);
        watch.refresh();
        return () -> {
            watch.active = false;
            watches.remove(watch);
        };
    }

    /** A snapshot listener: reads again when refreshed and reports each changed snapshot. */
    private final class Watch<T> {
        final Callable<T> read;
        final Predicate<String> affectedBy;
        final EventListener<T> listener;
        volatile boolean active = true;
        private T last;

        Watch(Callable<T> read, Predicate<String> affectedBy, EventListener<T> listener) {
            this.read = read;
            this.affectedBy = affectedBy;
            this.listener = listener;
        }

        void refresh() {
            Task<T> snapshot = read(read);
            snapshot.addOnCompleteListener(TaskExecutors.MAIN_THREAD, done -> {
                if (!active) {
                    return;
                }
                if (done.isSuccessful()) {
                    if (!done.getResult().equals(last)) {
                        last = done.getResult();
                        listener.onEvent(last, null);
                    }
                } else {
                    // As in Firestore, a listener that gets an error hears nothing more.
                    active = false;
                    watches.remove(this);
                    Exception e = done.getException();
                    listener.onEvent(null, e instanceof FirebaseFirestoreException ? (FirebaseFirestoreException) e
                            : new FirebaseFirestoreException(String.valueOf(e), FirebaseFirestoreException.Code.INTERNAL, e));
                }
            });
        }
    }
}
