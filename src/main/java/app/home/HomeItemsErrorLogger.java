/*
 * Shared Consumer that logs a fixed error message for failed home item fetches. It does not pass
 * the throwable to Timber.
 */
package app.home;

public final class HomeItemsErrorLogger implements io.reactivex.functions.Consumer {
    public static final HomeItemsErrorLogger INSTANCE = new HomeItemsErrorLogger();

    @Override
    public final void accept(Object error) {
        timber.log.Timber.e("Error fetching home items", new Object[0]);
    }
}
