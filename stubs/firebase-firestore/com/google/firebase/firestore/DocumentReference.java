// Stand-in for com.google.firebase:firebase-firestore (DocumentReference): only the members this app calls.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return DocumentStore.lastSegment(path);
    }

    public String getPath() {
        return path;
    }

    public CollectionReference getParent() {
        return new CollectionReference(firestore, DocumentStore.parentPath(path));
    }

    public CollectionReference collection(String collectionPath) {
        return firestore.collection(path + "/" + FirebaseFirestore.normalize(collectionPath));
    }

    public Task<DocumentSnapshot> get() {
        return firestore.read(this::snapshot);
    }

    /** Reads the document; the stand-in has one store, so the source does not change what is read. */
    public Task<DocumentSnapshot> get(Source source) {
        return get();
    }

    private DocumentSnapshot snapshot() throws FirebaseFirestoreException {
        return new DocumentSnapshot(firestore, path, firestore.store().get(path));
    }

    /** Replaces the document with data (a map or an object of a class with properties). */
    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data) {
        Object plain;
        // Data that cannot be converted, or that is not a map after conversion, gives a failed
        // task here, whereas Firestore throws IllegalArgumentException from set() itself.
        try {
            plain = Values.plain(data);
        } catch (IllegalArgumentException e) {
            return Tasks.forException(e);
        }
        if (!(plain instanceof Map)) {
            return Tasks.forException(new IllegalArgumentException("Invalid data. Data must be a Map or a suitable POJO object"));
        }
        return firestore.write(path, Values.resolveSentinels((Map<String, Object>) plain));
    }

    /**
     * Changes the given fields (dot-separated paths, each followed by its value) of an existing document;
     * fails when there is none.
     */
    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        if (moreFieldsAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Missing value in call to update(). There must be an even number of "
                    + "arguments that alternate between field names and values");
        }
        Map<FieldPath, Object> changes = new LinkedHashMap<>();
        changes.put(FieldPath.fromDotSeparatedPath(field), value);
        for (int i = 0; i < moreFieldsAndValues.length; i += 2) {
            changes.put(FieldPath.fromDotSeparatedPath((String) moreFieldsAndValues[i]), moreFieldsAndValues[i + 1]);
        }
        return firestore.read(() -> {
            Map<String, Object> current = firestore.store().get(path);
            if (current == null) {
                throw new FirebaseFirestoreException("No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND);
            }
            for (Map.Entry<FieldPath, Object> e : changes.entrySet()) {
                Object newValue = e.getValue() instanceof FieldValue ? e.getValue() : Values.plain(e.getValue());
                Values.setField(current, e.getKey().segments, newValue);
            }
            return current;
        }).onSuccessTask(updated -> firestore.write(path, updated));
    }

    public Task<Void> delete() {
        return firestore.write(path, null);
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return firestore.watch(this::snapshot, path::equals, listener);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentReference && firestore == ((DocumentReference) o).firestore
                && path.equals(((DocumentReference) o).path);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {firestore, path});
    }
}
