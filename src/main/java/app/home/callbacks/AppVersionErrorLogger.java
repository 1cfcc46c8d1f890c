package app.home.callbacks;

/**
 * Logs errors raised while getting the app version.
 */
public final class AppVersionErrorLogger implements io.reactivex.functions.Consumer<Throwable> {

    /**
     * Stateless, so one shared instance is reused.
     */
    public static final AppVersionErrorLogger INSTANCE = new AppVersionErrorLogger();

    @Override
    public void accept(Throwable throwable) {
        timber.log.Timber.e(throwable, "error while getting app version", new Object[0]);
    }
}
