/*
 * Accepts a Throwable and discards it. One shared instance serves every use.
 */
package app.completeword;

import io.reactivex.functions.Consumer;

public final class ErrorIgnoringConsumer implements Consumer {
    public static final ErrorIgnoringConsumer INSTANCE = new ErrorIgnoringConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }
}
