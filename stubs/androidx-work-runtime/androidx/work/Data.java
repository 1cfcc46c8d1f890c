// Stand-in for androidx.work:work-runtime (Data): only the members this app calls.
package androidx.work;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Immutable key-value input and output of work; values are booleans, numbers or strings. */
public final class Data {
    public static final Data EMPTY = new Builder().build();

    private final Map<String, Object> values;

    private Data(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }

    /** The string stored under key, or null if there is none (or it is not a string). */
    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public Map<String, Object> getKeyValueMap() {
        return values;
    }

    @Override
    public String toString() {
        return "Data " + values;
    }

    public static final class Builder {
        private final Map<String, Object> values = new HashMap<>();

        public Builder putString(String key, String value) {
            values.put(key, value);
            return this;
        }

        public Builder putInt(String key, int value) {
            values.put(key, value);
            return this;
        }

        public Builder putFloat(String key, float value) {
            values.put(key, value);
            return this;
        }

        /** Puts every entry; a value that is not null, a boolean, a number or a string is refused. */
        public Builder putAll(Map<String, Object> values) {
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                Object value = entry.getValue();
                // The library also accepts arrays of these types here, while this check refuses
                // any array.
                if (value != null && !(value instanceof Boolean) && !(value instanceof Byte)
                        && !(value instanceof Integer) && !(value instanceof Long) && !(value instanceof Float)
                        && !(value instanceof Double) && !(value instanceof String)) {
                    throw new IllegalArgumentException("Key " + entry.getKey() + " has invalid type "
                            + value.getClass());
                }
                this.values.put(entry.getKey(), value);
            }
            return this;
        }

        public Data build() {
            // The library's build() throws IllegalStateException past 10240 serialized bytes,
            // while this stub sets no size limit.
            return new Data(values);
        }
    }
}
