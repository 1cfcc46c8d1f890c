package app.payment.viewmodel;

import w.c.y.e;

/**
 * Intentionally discards the throwable.
 */
public final class SilentThrowableConsumer implements e {
    public static final SilentThrowableConsumer INSTANCE = new SilentThrowableConsumer();

    @Override
    public final void accept(Object obj) {
    }
}
