/*
 * Logs failures while updating progress through Timber at error level with the throwable; one
 * shared stateless instance is reused.
 */
package app.favorites.ui;

import io.reactivex.functions.Consumer;

public final class ProgressUpdateErrorLogger implements Consumer {

    public static final ProgressUpdateErrorLogger instance = new ProgressUpdateErrorLogger();

    @Override
    public void accept(Object t) {
        Throwable throwable = (Throwable) t;
        timber.log.Timber.e(throwable, "error while updatingProgress", new Object[0]);
    }
}
