/*
 * Accepts any value and ignores it; a shared no-op Consumer for callbacks whose input needs no
 * handling.
 */
package app.payment.viewmodel;

import io.reactivex.functions.Consumer;

public final class DiscardBooleanConsumer implements Consumer {
    public static final DiscardBooleanConsumer INSTANCE = new DiscardBooleanConsumer();

    @Override
    public final void accept(Object obj) {
    }
}
