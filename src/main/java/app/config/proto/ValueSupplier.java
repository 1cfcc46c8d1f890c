/*
 * Supplier that returns the holder's value field, read anew on every get call rather than captured
 * at construction.
 */
package app.config.proto;

public final class ValueSupplier implements Supplier2 {
    public final ValueHolder holder;

    public ValueSupplier(ValueHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return this.holder.value;
    }
}
