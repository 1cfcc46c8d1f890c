/*
 * Stateless error callback that logs the Throwable with a fixed message through Timber. Unlike
 * GamesListErrorLogger, it does not change any loading flag.
 */
package app.games.ui;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class GroupProductsErrorLogger implements Consumer {

    public static final GroupProductsErrorLogger INSTANCE = new GroupProductsErrorLogger();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Object[] args = new Object[0];
        Timber.Forest.e(th, "Failed to get products in group", args);
    }
}
