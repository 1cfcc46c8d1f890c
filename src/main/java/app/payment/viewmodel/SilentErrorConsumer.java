package app.payment.viewmodel;

import w.c.y.e;

/**
 * Intentionally discards errors.
 */
public final class SilentErrorConsumer implements e {
    public static final SilentErrorConsumer INSTANCE = new SilentErrorConsumer();

    @Override
    public final void accept(Object obj) {
    }
}
