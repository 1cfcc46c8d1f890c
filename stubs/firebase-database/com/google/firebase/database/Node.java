// Part of the stand-in for com.google.firebase:firebase-database: reading and replacing values in the
// database tree (maps of children, lists, strings, numbers, booleans), children in the database's key
// order (keys that are integers first, by value, then the others as strings).
package com.google.firebase.database;

import com.google.firebase.internal.CustomClassMapper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Node {
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = asInt(a);
        Integer y = asInt(b);
        if (x != null && y != null) {
            return Integer.compare(x, y);
        }
        if (x != null || y != null) {
            return x != null ? -1 : 1;
        }
        return a.compareTo(b);
    };

    private Node() {
    }

    private static Integer asInt(String key) {
        try {
            return Integer.valueOf(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static List<String> segments(String path) {
        List<String> result = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                result.add(s);
            }
        }
        return result;
    }

    static Object plain(Object value) {
        return CustomClassMapper.convertToPlainJavaTypes(value);
    }

    /** The children of value by key, in key order; empty for a leaf. */
    static Map<String, Object> children(Object value) {
        Map<String, Object> result = new TreeMap<>(KEY_ORDER);
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (e.getValue() != null) {
                    result.put(String.valueOf(e.getKey()), e.getValue());
                }
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != null) {
                    result.put(String.valueOf(i), list.get(i));
                }
            }
        }
        return result;
    }

    static Object get(Object root, List<String> path) {
        Object current = root;
        for (String key : path) {
            current = children(current).get(key);
            if (current == null) {
                return null;
            }
        }
        return current;
    }

    /** A new tree with the value at path replaced (removed when null, with parents left empty removed too). */
    static Object set(Object root, List<String> path, Object value) {
        if (path.isEmpty()) {
            return value;
        }
        Map<String, Object> copy = new LinkedHashMap<>(children(root));
        String key = path.get(0);
        Object child = set(copy.get(key), path.subList(1, path.size()), value);
        if (child == null) {
            copy.remove(key);
        } else {
            copy.put(key, child);
        }
        return copy.isEmpty() ? null : copy;
    }

    static boolean overlaps(List<String> a, List<String> b) {
        int n = Math.min(a.size(), b.size());
        return a.subList(0, n).equals(b.subList(0, n));
    }
}
