package app.data;

import com.ralrorix.core.domain.model.Subscription;

/**
 * Turns a throwable into its message for display.
 */
public final class ErrorMessageMapper implements io.reactivex.functions.Function {
    public static final ErrorMessageMapper INSTANCE = new ErrorMessageMapper();

    @Override
    public final Object apply(Object obj) {
        return new Subscription();
    }
}
