/*
 * Shared error consumer for resetPreCdsUser in SplashStartConsumer. It calls Timber.log with
 * priority 1 and passes a failure description and the throwable as format arguments.
 */
package app.splash;

public final class ResetPreCdsErrorLogger implements io.reactivex.functions.Consumer {
    public static final ResetPreCdsErrorLogger INSTANCE = new ResetPreCdsErrorLogger();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Object[] args = {"Failed at SplashViewModel: resetPreCdsUser", (Throwable) obj};
        timber.log.Timber.log(1, "resetPreCdsUser", args);
    }
}
