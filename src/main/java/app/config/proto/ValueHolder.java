/*
 * Boxes one object reference in a final field that is set once, at construction.
 */
package app.config.proto;

/** Holds one value that a {@link ValueSupplier} hands out. */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
