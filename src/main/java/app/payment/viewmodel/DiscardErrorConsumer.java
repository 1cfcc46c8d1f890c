/*
 * Accepts any value, including a throwable, and does nothing with it; a shared no-op Consumer.
 */
package app.payment.viewmodel;

import io.reactivex.functions.Consumer;

public final class DiscardErrorConsumer implements Consumer {
    public static final DiscardErrorConsumer INSTANCE = new DiscardErrorConsumer();

    @Override
    public final void accept(Object obj) {
    }
}
