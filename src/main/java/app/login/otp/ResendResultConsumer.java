/*
 * Shared Rx consumer that discards whatever result a resend emits.
 */
package app.login.otp;

import io.reactivex.functions.Consumer;

public final class ResendResultConsumer implements Consumer {
    public static final ResendResultConsumer INSTANCE = new ResendResultConsumer();

    @Override
    public final void accept(Object it) {
        // The result is ignored.
    }
}
