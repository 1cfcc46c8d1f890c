/*
 * Supplier of Result. The constructor adapts a ResultProvider and wraps it with Helpers.memoize
 * once, and get forwards to that wrapper. INSTANCE is a shared instance.
 */
package app.config.proto;

import app.base.Helpers;

public final class LazySupplier implements Supplier<Result> {
    public static final LazySupplier INSTANCE = new LazySupplier();
    public final Supplier<Result> supplier;

    public LazySupplier() {
        ResultProvider provider = new ResultProvider();
        this.supplier = Helpers.memoize(new SupplierAdapter<>(provider));
    }

    @Override
    public final Result get() {
        return supplier.get();
    }
}
