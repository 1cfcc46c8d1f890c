// Stand-in for com.google.firebase:firebase-firestore (DocumentSnapshot): only the members this app calls.
package com.google.firebase.firestore;

import com.google.firebase.internal.CustomClassMapper;

import java.util.Map;
import java.util.Objects;

public class DocumentSnapshot {
    private final FirebaseFirestore firestore;
    private final String path;
    /** The document's fields, or null when it does not exist. */
    final Map<String, Object> data;

    DocumentSnapshot(FirebaseFirestore firestore, String path, Map<String, Object> data) {
        this.firestore = firestore;
        this.path = path;
        this.data = data;
    }

    public String getId() {
        return DocumentStore.lastSegment(path);
    }

    public DocumentReference getReference() {
        return new DocumentReference(firestore, path);
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public Object get(String field) {
        Object value = data == null ? Values.MISSING : Values.getField(data, FieldPath.fromDotSeparatedPath(field).segments);
        return value == Values.MISSING ? null : value;
    }

    public String getString(String field) {
        Object value = get(field);
        if (value != null && !(value instanceof String)) {
            throw new RuntimeException("Field '" + field + "' is not a java.lang.String");
        }
        return (String) value;
    }

    /** The document as an object of valueType, or null when the document does not exist. */
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : CustomClassMapper.convertToCustomClass(data, valueType);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentSnapshot && path.equals(((DocumentSnapshot) o).path)
                && Objects.equals(data, ((DocumentSnapshot) o).data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, data);
    }

    @Override
    public String toString() {
        return "DocumentSnapshot{key=" + path + ", data=" + data + "}";
    }
}
