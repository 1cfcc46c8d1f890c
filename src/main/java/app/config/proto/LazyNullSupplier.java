/*
 * Supplier that always returns DefaultValues.INSTANCE and ignores its constructor argument.
 */
package app.config.proto;

public final class LazyNullSupplier implements Supplier2 {
    public LazyNullSupplier(TransformSection transformSection) {
    }

    @Override
    public final Object get() {
        return DefaultValues.INSTANCE;
    }
}
