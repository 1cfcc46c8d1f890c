/*
 * Logs a post-auth sync failure at error level through Timber. The throwable is passed as the
 * cause and is also appended to the message text.
 */
package app.payment.viewmodel;

public final class PostAuthSyncErrorLogger implements io.reactivex.functions.Consumer<Throwable> {
    public static final PostAuthSyncErrorLogger INSTANCE = new PostAuthSyncErrorLogger();

    public PostAuthSyncErrorLogger() {
    }

    @Override
    public final void accept(Throwable th) {
        timber.log.Timber.e(th, kotlin.jvm.internal.Intrinsics.stringPlus("postAuthSync: SubscriptionActivityViewModel error: ", th), new Object[0]);
    }
}
