/*
 * Shared error consumer that logs a failed also-likes product request through Timber at error
 * level, keeping the throwable for its stack trace.
 */
package app.payment.viewmodel;

public final class AlsoLikesErrorLogger implements io.reactivex.functions.Consumer {
    public static final AlsoLikesErrorLogger INSTANCE = new AlsoLikesErrorLogger();

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        timber.log.Timber.e(error, "failed to get alsoLikes", new Object[0]);
    }
}
