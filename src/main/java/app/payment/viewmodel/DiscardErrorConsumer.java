package app.payment.viewmodel;

import w.c.y.e;

/**
 * Intentionally discards errors.
 */
public final class DiscardErrorConsumer implements e {
    public static final DiscardErrorConsumer INSTANCE = new DiscardErrorConsumer();

    @Override
    public final void accept(Object obj) {
    }
}
