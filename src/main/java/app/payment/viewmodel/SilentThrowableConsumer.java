/*
 * Accepts any value, including a throwable, and ignores it; one shared no-op Consumer instance.
 */
package app.payment.viewmodel;

import io.reactivex.functions.Consumer;

public final class SilentThrowableConsumer implements Consumer {
    public static final SilentThrowableConsumer INSTANCE = new SilentThrowableConsumer();

    @Override
    public final void accept(Object obj) {
    }
}
