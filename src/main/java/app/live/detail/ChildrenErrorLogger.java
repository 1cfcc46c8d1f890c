/*
 * Logs a failed children load at error level through Timber; it does not touch any loading state.
 */
package app.live.detail;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Consumer that logs children loading errors.
 */
public final class ChildrenErrorLogger implements Consumer<Throwable> {
    public static final ChildrenErrorLogger INSTANCE = new ChildrenErrorLogger();

    @Override
    public final void accept(Throwable it) {
        Timber.e(it, "ERROR, unable get children", new Object[0]);
    }
}
