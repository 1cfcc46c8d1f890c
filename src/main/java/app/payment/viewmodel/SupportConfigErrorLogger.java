/*
 * Stateless error consumer that logs a failed fetch of support configurations at Timber error
 * level, with the throwable.
 */
package app.payment.viewmodel;

public final class SupportConfigErrorLogger implements io.reactivex.functions.Consumer<Throwable> {
    public static final SupportConfigErrorLogger INSTANCE = new SupportConfigErrorLogger();

    @Override
    public final void accept(Throwable th) {
        timber.log.Timber.e(th, "Failed to fetch support Configurations", new Object[0]);
    }
}
