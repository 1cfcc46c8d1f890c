/*
 * Logs the error passed to an RxJava error callback at debug level, prefixed with a fixed label;
 * nothing is rethrown or passed downstream.
 */
package app.auth.signin;

import kotlin.jvm.internal.Intrinsics;

public final class AnonymousErrorConsumer implements io.reactivex.functions.Consumer {
    public static final AnonymousErrorConsumer INSTANCE = new AnonymousErrorConsumer();

    @Override
    public final void accept(Object obj) {
        timber.log.Timber.d(Intrinsics.stringPlus("anonymous user error is: ", (Throwable) obj), new Object[0]);
    }
}
