/*
 * Shared Rx consumer that discards any error it receives, without logging or rethrowing it.
 */
package app.login.otp;

import io.reactivex.functions.Consumer;

public final class NoOpErrorConsumer implements Consumer {
    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

    @Override
    public final void accept(Object it) {
        // The error is ignored.
    }
}
