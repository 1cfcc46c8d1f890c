// Stand-in for com.google.firebase:firebase-firestore (FieldPath): only the members this app calls.
package com.google.firebase.firestore;

import java.util.Arrays;
import java.util.List;

public final class FieldPath {
    final List<String> segments;

    private FieldPath(List<String> segments) {
        this.segments = segments;
    }

    public static FieldPath of(String... fieldNames) {
        if (fieldNames.length == 0) {
            throw new IllegalArgumentException("Invalid field path. Provided path must not be empty.");
        }
        for (String name : fieldNames) {
            if (name == null || name.isEmpty()) {
                throw new IllegalArgumentException("Invalid field name at argument " + Arrays.asList(fieldNames).indexOf(name)
                        + ". Field names must not be null or empty.");
            }
        }
        return new FieldPath(Arrays.asList(fieldNames));
    }

    static FieldPath fromDotSeparatedPath(String path) {
        // Field names holding ~, *, /, [ or ] pass here, while Firestore's dot-separated parser
        // rejects them and asks for FieldPath.of instead.
        if (path.isEmpty() || path.startsWith(".") || path.endsWith(".") || path.contains("..")) {
            throw new IllegalArgumentException("Invalid field path (" + path + "). Paths must not be empty, begin with "
                    + "'.', end with '.', or contain '..'");
        }
        return new FieldPath(Arrays.asList(path.split("\\.")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FieldPath && segments.equals(((FieldPath) o).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return String.join(".", segments);
    }
}
