/*
 * Logs any emitted Throwable at error level with a fixed message and changes no view-model state.
 * It is exposed as one static shared instance.
 */
package app.games.ui;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class GroupProductsFailureLogger implements Consumer {

    public static final GroupProductsFailureLogger INSTANCE = new GroupProductsFailureLogger();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Object[] args = new Object[0];
        Timber.Forest.e(th, "Failed to get products in group", args);
    }
}
