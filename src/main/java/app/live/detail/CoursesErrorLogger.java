/*
 * Logs a failed course load at error level through Timber, using the same message text as
 * ChildrenErrorLogger.
 */
package app.live.detail;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Consumer that logs course loading errors.
 */
public final class CoursesErrorLogger implements Consumer<Throwable> {
    public static final CoursesErrorLogger INSTANCE = new CoursesErrorLogger();

    @Override
    public final void accept(Throwable it) {
        Timber.e(it, "ERROR, unable get children", new Object[0]);
    }
}
