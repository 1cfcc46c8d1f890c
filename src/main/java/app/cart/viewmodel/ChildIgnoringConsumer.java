/*
 * Shared no-op consumer, reachable through INSTANCE, that takes an emitted child and does nothing
 * with it.
 */
package app.cart.viewmodel;

import io.reactivex.functions.Consumer;

public final class ChildIgnoringConsumer implements Consumer {
    public static final ChildIgnoringConsumer INSTANCE = new ChildIgnoringConsumer();

    public ChildIgnoringConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        // The emitted child is intentionally ignored.
    }
}
