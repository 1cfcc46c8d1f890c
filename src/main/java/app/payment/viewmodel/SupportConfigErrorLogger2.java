/*
 * Logs at error level, through Timber, a failure to fetch support configurations, using a fixed
 * message.
 */
package app.payment.viewmodel;

public final class SupportConfigErrorLogger2 implements io.reactivex.functions.Consumer<Throwable> {
    public static final SupportConfigErrorLogger2 INSTANCE = new SupportConfigErrorLogger2();

    public SupportConfigErrorLogger2() {
    }

    @Override
    public final void accept(Throwable th) {
        timber.log.Timber.e(th, "Failed to fetch support Configurations", new Object[0]);
    }
}
