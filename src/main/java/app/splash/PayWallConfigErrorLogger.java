package app.splash;

/**
 * Logs a paywall configuration fetch failure together with its message.
 */
public final class PayWallConfigErrorLogger implements w.c.y.e {
    public static final PayWallConfigErrorLogger INSTANCE = new PayWallConfigErrorLogger();

    @Override // w.c.y.e
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        String message = "unable to fetch fetchFirestorePayWallConfiguration " + error.getMessage();
        Object[] args = new Object[0];
        // Passes an empty argument array because the message holds no format arguments.
        timber.log.Timber.e(error, message, args);
    }
}
