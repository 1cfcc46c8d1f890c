// Stand-in for com.google.firebase:firebase-firestore (FieldValue): only the members this app calls.
// A sentinel applied to the field's current value when the document is written.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class FieldValue {
    FieldValue() {
    }

    /** The field's new value, given its current value (null when it has none). */
    abstract Object applyTo(Object current);

    public static FieldValue arrayUnion(Object... elements) {
        List<Object> added = Arrays.asList(elements);
        return new FieldValue() {
            @Override
            Object applyTo(Object current) {
                List<Object> result = current instanceof List ? new ArrayList<>((List<?>) current) : new ArrayList<>();
                for (Object element : added) {
                    Object plain = Values.plain(element);
                    if (!Values.containsEqual(result, plain)) {
                        result.add(plain);
                    }
                }
                return result;
            }
        };
    }
}
