package app.home.callbacks;

/**
 * Logs errors raised while getting the new theme.
 */
public final class ThemeErrorLogger implements io.reactivex.functions.Consumer<Throwable> {

    /**
     * Stateless, so one shared instance is reused.
     */
    public static final ThemeErrorLogger INSTANCE = new ThemeErrorLogger();

    @Override
    public void accept(Throwable throwable) {
        timber.log.Timber.e(throwable, "error while getting new theme", new Object[0]);
    }
}
