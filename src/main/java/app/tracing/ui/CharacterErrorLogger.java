/*
 * Error consumer for the API character fetch that logs the throwable with a fixed message through
 * Timber.
 */
package app.tracing.ui;

public final class CharacterErrorLogger implements io.reactivex.functions.Consumer {
    public static final CharacterErrorLogger INSTANCE = new CharacterErrorLogger();

    @Override
    public final void accept(Object obj) {
        timber.log.Timber.e((Throwable) obj, "error while getting character from API", new Object[0]);
    }
}
