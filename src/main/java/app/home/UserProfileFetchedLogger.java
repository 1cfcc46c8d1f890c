/*
 * Shared Consumer that debug-logs a fixed message for each fetched profile, ignoring the value
 * itself.
 */
package app.home;

public final class UserProfileFetchedLogger implements io.reactivex.functions.Consumer {
    public static final UserProfileFetchedLogger INSTANCE = new UserProfileFetchedLogger();

    @Override
    public final void accept(Object value) {
        timber.log.Timber.d("Fetched userprofile", new Object[0]);
    }
}
