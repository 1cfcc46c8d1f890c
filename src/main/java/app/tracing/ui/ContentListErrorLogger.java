/*
 * Error consumer that logs a throwable raised while loading the content list, through Timber at
 * error level.
 */
package app.tracing.ui;

public final class ContentListErrorLogger implements io.reactivex.functions.Consumer {
    public static final ContentListErrorLogger INSTANCE = new ContentListErrorLogger();

    @Override
    public final void accept(Object obj) {
        timber.log.Timber.e((Throwable) obj, "error while getting content List", new Object[0]);
    }
}
