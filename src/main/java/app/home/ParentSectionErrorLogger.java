/*
 * Shared Consumer that logs a failed parent section configuration fetch through Timber at error
 * level, attaching the throwable.
 */
package app.home;

public final class ParentSectionErrorLogger implements io.reactivex.functions.Consumer {
    public static final ParentSectionErrorLogger INSTANCE = new ParentSectionErrorLogger();

    @Override
    public final void accept(Object error) {
        timber.log.Timber.e((Throwable) error, "Failed to fetch parent section Configuration Configurations", new Object[0]);
    }
}
