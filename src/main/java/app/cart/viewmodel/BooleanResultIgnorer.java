/*
 * A single shared RxJava consumer, reachable through INSTANCE, that takes any emitted value and
 * does nothing with it.
 */
package app.cart.viewmodel;

import io.reactivex.functions.Consumer;

public final class BooleanResultIgnorer implements Consumer {
    public static final BooleanResultIgnorer INSTANCE = new BooleanResultIgnorer();

    public BooleanResultIgnorer() {
    }

    @Override
    public final void accept(Object obj) {
        // The emitted result is intentionally ignored.
    }
}
