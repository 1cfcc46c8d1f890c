/*
 * Reusable RxJava consumer that takes an error and does nothing, so a failure on its stream is
 * dropped without a trace.
 */
package app.cart.viewmodel;

import io.reactivex.functions.Consumer;

public final class ThrowableNoopConsumer implements Consumer {
    public static final ThrowableNoopConsumer INSTANCE = new ThrowableNoopConsumer();

    public ThrowableNoopConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        // The error is intentionally ignored.
    }
}
