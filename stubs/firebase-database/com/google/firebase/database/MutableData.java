// Stand-in for com.google.firebase:firebase-database (MutableData): only the members this app calls.
// The data a transaction works on; a child's changes are changes to the whole.
package com.google.firebase.database;

import com.google.firebase.internal.CustomClassMapper;

import java.util.ArrayList;
import java.util.List;

public class MutableData {
    /** The transaction's whole value, shared by the MutableData of its children. */
    static final class Holder {
        Object value;
    }

    private final Holder root;
    private final List<String> path;
    private final String key;

    MutableData(Holder root, List<String> path, String key) {
        this.root = root;
        this.path = path;
        this.key = key;
    }

    public String getKey() {
        return path.isEmpty() ? key : path.get(path.size() - 1);
    }

    public Object getValue() {
        return Node.get(root.value, path);
    }

    public <T> T getValue(Class<T> valueType) {
        return CustomClassMapper.convertToCustomClass(getValue(), valueType);
    }

    public void setValue(Object value) {
        root.value = Node.set(root.value, path, Node.plain(value));
    }

    public Iterable<MutableData> getChildren() {
        List<MutableData> children = new ArrayList<>();
        for (String childKey : Node.children(getValue()).keySet()) {
            List<String> childPath = new ArrayList<>(path);
            childPath.add(childKey);
            children.add(new MutableData(root, childPath, key));
        }
        return children;
    }

    @Override
    public String toString() {
        return "MutableData { key = " + getKey() + ", value = " + getValue() + " }";
    }
}
