/*
 * An insertion-ordered multimap. putValue makes a list on the first use of a key, appends to it
 * and keeps duplicates. For example, putValue("a", "x").putValue("a", "x") leaves a mapped to [x,
 * x].
 */
package app.config.proto;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** A map from each key to the list of values put under it. */
public final class ListMap extends LinkedHashMap<String, List<String>> {
    public ListMap putValue(String key, String value) {
        List<String> values = get(key);
        if (values == null) {
            values = new ArrayList<>();
            put(key, values);
        }
        values.add(value);
        return this;
    }
}
