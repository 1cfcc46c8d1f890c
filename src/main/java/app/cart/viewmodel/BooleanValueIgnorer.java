/*
 * A reusable RxJava consumer that does nothing, exposed as INSTANCE, for streams whose emitted
 * values are not needed by the caller.
 */
package app.cart.viewmodel;

import io.reactivex.functions.Consumer;

public final class BooleanValueIgnorer implements Consumer {
    public static final BooleanValueIgnorer INSTANCE = new BooleanValueIgnorer();

    public BooleanValueIgnorer() {
    }

    @Override
    public final void accept(Object obj) {
        // The emitted result is intentionally ignored.
    }
}
