/*
 * Accepts any value and does nothing with it; a shared no-op Consumer for callbacks whose input
 * needs no handling.
 */
package app.payment.viewmodel;

import io.reactivex.functions.Consumer;

public final class SilentErrorConsumer implements Consumer {
    public static final SilentErrorConsumer INSTANCE = new SilentErrorConsumer();

    @Override
    public final void accept(Object obj) {
    }
}
