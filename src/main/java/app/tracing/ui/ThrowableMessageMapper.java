package app.tracing.ui;

/**
 * Maps a throwable to an empty Subscription, so the stream goes on with no active plan.
 */
public final class ThrowableMessageMapper implements io.reactivex.functions.Function {
    public static final ThrowableMessageMapper INSTANCE = new ThrowableMessageMapper();

    @Override
    public final Object apply(Object obj) {
        return new com.ralrorix.core.domain.model.Subscription();
    }
}
