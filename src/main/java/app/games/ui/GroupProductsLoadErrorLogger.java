/*
 * Error callback that logs the Throwable with a fixed message at error level through Timber. It
 * holds no state and changes no view-model state.
 */
package app.games.ui;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class GroupProductsLoadErrorLogger implements Consumer {

    public static final GroupProductsLoadErrorLogger INSTANCE = new GroupProductsLoadErrorLogger();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Object[] args = new Object[0];
        Timber.Forest.e(th, "Failed to get products in group", args);
    }
}
