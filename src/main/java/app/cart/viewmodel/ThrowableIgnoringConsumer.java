/*
 * Shared error consumer, exposed as INSTANCE, that receives a throwable and discards it without
 * logging it or changing state.
 */
package app.cart.viewmodel;

import io.reactivex.functions.Consumer;

public final class ThrowableIgnoringConsumer implements Consumer {
    public static final ThrowableIgnoringConsumer INSTANCE = new ThrowableIgnoringConsumer();

    public ThrowableIgnoringConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        // The error is intentionally ignored.
    }
}
