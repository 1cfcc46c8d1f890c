/*
 * Reusable RxJava consumer that takes whatever the stream emits and discards it; the only instance
 * needed is INSTANCE.
 */
package app.cart.viewmodel;

import io.reactivex.functions.Consumer;

public final class ChildNoopConsumer implements Consumer {
    public static final ChildNoopConsumer INSTANCE = new ChildNoopConsumer();

    public ChildNoopConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        // The emitted child is intentionally ignored.
    }
}
