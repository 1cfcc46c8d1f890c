package app.config.proto;

public final class LazyNullSupplier implements ValueSupplier {
    public LazyNullSupplier(TransformSection transformSection) {
    }

    @Override
    public final Object get() {
        return DefaultValues.INSTANCE;
    }
}
