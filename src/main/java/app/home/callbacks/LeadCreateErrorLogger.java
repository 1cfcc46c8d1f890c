/*
 * Shared Rx error consumer that logs a failure of the onLeadCreateClicked flow to Timber at error
 * level with a fixed message.
 */
package app.home.callbacks;

/**
 * Logs errors raised while handling onLeadCreateClicked.
 */
public final class LeadCreateErrorLogger implements io.reactivex.functions.Consumer<Throwable> {

    public static final LeadCreateErrorLogger INSTANCE = new LeadCreateErrorLogger();

    @Override
    public void accept(Throwable throwable) {
        timber.log.Timber.e(throwable, "error while onLeadCreateClicked", new Object[0]);
    }
}
