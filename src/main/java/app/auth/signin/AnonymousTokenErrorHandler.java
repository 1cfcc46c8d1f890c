/*
 * Handles a failed anonymous-token API call by logging the throwable at debug level and reporting
 * its message to the repository's errorLogger; the error is consumed here.
 */
package app.auth.signin;

import kotlin.jvm.internal.Intrinsics;

public final class AnonymousTokenErrorHandler implements io.reactivex.functions.Consumer {
    public final /* synthetic */ AuthRepositoryImpl repository;

    public AnonymousTokenErrorHandler(AuthRepositoryImpl authRepositoryImpl) {
        this.repository = authRepositoryImpl;
    }

    @Override
    public final void accept(Object obj) {
        AuthRepositoryImpl authRepositoryImpl = this.repository;
        Throwable th = (Throwable) obj;
        timber.log.Timber.d(Intrinsics.stringPlus("error getting anonymous token from api ", th), new Object[0]);
        // Only getMessage is reported, so a throwable with a null message is logged as the label
        // followed by null.
        authRepositoryImpl.errorLogger.log(Intrinsics.stringPlus("error getting anonymous token from api: ", th.getMessage()));
        io.reactivex.Single.just(false);
    }
}
