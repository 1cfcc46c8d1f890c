package app.splash;

/**
 * Logs a failed pre-CDS user reset.
 */
public final class ResetPreCdsErrorLogger implements w.c.y.e {
    public static final ResetPreCdsErrorLogger INSTANCE = new ResetPreCdsErrorLogger();

    @Override // w.c.y.e
    public final void accept(Object obj) {
        Object[] args = {"Failed at SplashViewModel: resetPreCdsUser", (Throwable) obj};
        // The argument array carries the context message and the error.
        timber.log.Timber.log(1, "resetPreCdsUser", args);
    }
}
