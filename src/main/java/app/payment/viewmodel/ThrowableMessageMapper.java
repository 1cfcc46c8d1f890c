package app.payment.viewmodel;

/**
 * Maps a Throwable to an empty Subscription, so the stream goes on with no active plan.
 */
public final class ThrowableMessageMapper implements io.reactivex.functions.Function<Throwable, Object> {
    public static final ThrowableMessageMapper INSTANCE = new ThrowableMessageMapper();

    @Override
    public final Object apply(Throwable th) {
        return new com.ralrorix.core.domain.model.Subscription();
    }
}
