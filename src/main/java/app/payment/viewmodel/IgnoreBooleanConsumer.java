/*
 * Accepts any value and does nothing with it; a shared no-op Consumer instance for unneeded
 * results.
 */
package app.payment.viewmodel;

import io.reactivex.functions.Consumer;

public final class IgnoreBooleanConsumer implements Consumer {
    public static final IgnoreBooleanConsumer INSTANCE = new IgnoreBooleanConsumer();

    @Override
    public final void accept(Object obj) {
    }
}
