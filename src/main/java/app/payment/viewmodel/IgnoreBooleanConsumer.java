package app.payment.viewmodel;

import w.c.y.e;

/**
 * Deliberately ignores the emitted boolean.
 */
public final class IgnoreBooleanConsumer implements e {
    public static final IgnoreBooleanConsumer INSTANCE = new IgnoreBooleanConsumer();

    @Override
    public final void accept(Object obj) {
    }
}
