/*
 * Shared Consumer that logs a failed language update through Timber at error level, attaching the
 * throwable for its stack trace.
 */
package app.home;

public final class LanguageUpdateErrorLogger implements io.reactivex.functions.Consumer {
    public static final LanguageUpdateErrorLogger INSTANCE = new LanguageUpdateErrorLogger();

    @Override
    public final void accept(Object error) {
        timber.log.Timber.e((Throwable) error, "Error while updating languages", new Object[0]);
    }
}
