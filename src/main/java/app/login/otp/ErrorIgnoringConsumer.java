/*
 * A shared, stateless error callback that drops any Throwable it receives.
 */
package app.login.otp;

import io.reactivex.functions.Consumer;

public final class ErrorIgnoringConsumer implements Consumer<Throwable> {
    public static final ErrorIgnoringConsumer INSTANCE = new ErrorIgnoringConsumer();

    public ErrorIgnoringConsumer() {
    }

    @Override
    public final void accept(Throwable th) {
    }
}
