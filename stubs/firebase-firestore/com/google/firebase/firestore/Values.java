// Part of the stand-in for com.google.firebase:firebase-firestore: how document values compare (in
// Firestore's order of types: null, booleans, numbers, timestamps, strings, arrays, maps) and how a
// field path reads and writes nested map values.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import com.google.firebase.internal.CustomClassMapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

final class Values {
    /** What getField answers for a field the document does not have. */
    static final Object MISSING = new Object();

    private Values() {
    }

    static Object plain(Object value) {
        return CustomClassMapper.convertToPlainJavaTypes(value);
    }

    static int typeOrder(Object v) {
        if (v == null) {
            return 0;
        }
        if (v instanceof Boolean) {
            return 1;
        }
        if (v instanceof Number) {
            return 2;
        }
        if (v instanceof Timestamp) {
            return 3;
        }
        if (v instanceof String) {
            return 4;
        }
        if (v instanceof List) {
            return 6;
        }
        if (v instanceof Map) {
            return 7;
        }
        // Any other type, such as a blob, geo point or document reference, shares one rank here
        // and compares by its string form, whereas Firestore gives bytes, references and geo
        // points ranks of their own between strings and arrays and compares them by value.
        return 5;
    }

    static int compare(Object a, Object b) {
        int byType = Integer.compare(typeOrder(a), typeOrder(b));
        if (byType != 0) {
            return byType;
        }
        switch (typeOrder(a)) {
            case 1:
                return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                if (isIntegral(a) && isIntegral(b)) {
                    return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
                }
                // Double.compare puts NaN above every number, while Firestore orders NaN below all
                // other numbers, so sorting and range filters involving NaN give other results
                // here.
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 3:
                return ((Timestamp) a).compareTo((Timestamp) b);
            case 4:
                return ((String) a).compareTo((String) b);
            case 6: {
                List<?> x = (List<?>) a;
                List<?> y = (List<?>) b;
                for (int i = 0; i < Math.min(x.size(), y.size()); i++) {
                    int c = compare(x.get(i), y.get(i));
                    if (c != 0) {
                        return c;
                    }
                }
                return Integer.compare(x.size(), y.size());
            }
            case 7: {
                Map<?, ?> x = (Map<?, ?>) a;
                Map<?, ?> y = (Map<?, ?>) b;
                List<String> xs = new ArrayList<>(sortedKeys(x));
                List<String> ys = new ArrayList<>(sortedKeys(y));
                for (int i = 0; i < Math.min(xs.size(), ys.size()); i++) {
                    int c = xs.get(i).compareTo(ys.get(i));
                    if (c == 0) {
                        c = compare(x.get(xs.get(i)), y.get(ys.get(i)));
                    }
                    if (c != 0) {
                        return c;
                    }
                }
                return Integer.compare(xs.size(), ys.size());
            }
            default:
                return String.valueOf(a).compareTo(String.valueOf(b));
        }
    }

    private static TreeSet<String> sortedKeys(Map<?, ?> map) {
        TreeSet<String> keys = new TreeSet<>();
        for (Object k : map.keySet()) {
            keys.add(String.valueOf(k));
        }
        return keys;
    }

    private static boolean isIntegral(Object n) {
        return n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte;
    }

    static boolean equal(Object a, Object b) {
        return compare(a, b) == 0;
    }

    static boolean containsEqual(List<?> list, Object value) {
        for (Object item : list) {
            if (equal(item, value)) {
                return true;
            }
        }
        return false;
    }

    static Object getField(Map<String, Object> data, List<String> segments) {
        Object current = data;
        for (String segment : segments) {
            if (!(current instanceof Map) || !((Map<?, ?>) current).containsKey(segment)) {
                return MISSING;
            }
            current = ((Map<?, ?>) current).get(segment);
        }
        return current;
    }

    /** Sets the nested field, making the maps on its way; a FieldValue is applied to the current value. */
    @SuppressWarnings("unchecked")
    static void setField(Map<String, Object> data, List<String> segments, Object value) {
        Map<String, Object> parent = data;
        for (String segment : segments.subList(0, segments.size() - 1)) {
            Object child = parent.get(segment);
            if (!(child instanceof Map)) {
                child = new LinkedHashMap<String, Object>();
                parent.put(segment, child);
            }
            parent = (Map<String, Object>) child;
        }
        String last = segments.get(segments.size() - 1);
        parent.put(last, value instanceof FieldValue ? ((FieldValue) value).applyTo(parent.get(last)) : value);
    }

    /** A copy in which each FieldValue is replaced by what it gives for a field with no value. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> resolveSentinels(Map<String, Object> data) {
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : data.entrySet()) {
            Object v = e.getValue();
            if (v instanceof FieldValue) {
                v = ((FieldValue) v).applyTo(null);
            } else if (v instanceof Map) {
                v = resolveSentinels((Map<String, Object>) v);
            }
            result.put(e.getKey(), v);
        }
        return result;
    }
}
