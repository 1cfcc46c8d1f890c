/*
 * Shared Rx error consumer that logs a failure while fetching preschool programs to Timber at
 * error level with a fixed message.
 */
package app.home.callbacks;

/**
 * Logs errors raised while fetching preschool programs.
 */
public final class PreschoolErrorLogger implements io.reactivex.functions.Consumer<Throwable> {

    public static final PreschoolErrorLogger INSTANCE = new PreschoolErrorLogger();

    @Override
    public void accept(Throwable throwable) {
        timber.log.Timber.e(throwable, "error while fetching preshool programs", new Object[0]);
    }
}
