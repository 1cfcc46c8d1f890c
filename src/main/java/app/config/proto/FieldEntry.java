/*
 * Mutable holder that pairs a field number, an offset and a value with a schema registry, which
 * must be non-null.
 */
package app.config.proto;

import java.util.Objects;

public final class FieldEntry {
    public int number;
    public long offset;
    public final ExtensionRegistry schema;
    public Object value;

    public FieldEntry(ExtensionRegistry schema) {
        Objects.requireNonNull(schema);
        this.schema = schema;
    }
}
