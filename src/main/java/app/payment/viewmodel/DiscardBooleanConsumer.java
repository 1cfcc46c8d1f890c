package app.payment.viewmodel;

import w.c.y.e;

/**
 * Intentionally ignores the boolean.
 */
public final class DiscardBooleanConsumer implements e {
    public static final DiscardBooleanConsumer INSTANCE = new DiscardBooleanConsumer();

    @Override
    public final void accept(Object obj) {
    }
}
