package app.payment.viewmodel;

/**
 * Debug-logs a fixed line saying the user profile was fetched; the Boolean it receives is ignored.
 */
public final class ProfileFetchedLogger implements io.reactivex.functions.Consumer<Boolean> {
    public static final ProfileFetchedLogger INSTANCE = new ProfileFetchedLogger();

    @Override
    public final void accept(Boolean bool) {
        timber.log.Timber.d("Fetched userprofile", new Object[0]);
    }
}
