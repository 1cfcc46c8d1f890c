/*
 * Shared RxJava error consumer that logs the throwable through Timber at error level, with a
 * message naming the paywall configuration fetch plus the throwable's own message.
 */
package app.splash;

public final class PayWallConfigErrorLogger implements io.reactivex.functions.Consumer {
    public static final PayWallConfigErrorLogger INSTANCE = new PayWallConfigErrorLogger();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        String message = "unable to fetch fetchFirestorePayWallConfiguration " + error.getMessage();
        Object[] args = new Object[0];
        timber.log.Timber.e(error, message, args);
    }
}
