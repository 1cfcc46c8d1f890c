/*
 * Shared no-op consumer, reachable through INSTANCE, that takes an emitted user and does nothing
 * with it.
 */
package app.cart.viewmodel;

import io.reactivex.functions.Consumer;

public final class UserIgnoringConsumer implements Consumer {
    public static final UserIgnoringConsumer INSTANCE = new UserIgnoringConsumer();

    public UserIgnoringConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        // The emitted user is intentionally ignored.
    }
}
