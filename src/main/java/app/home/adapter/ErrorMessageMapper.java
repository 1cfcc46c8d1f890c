/*
 * Error-mapping function that replaces any throwable with a newly constructed Subscription, so a
 * stream can continue with a value instead of ending in error.
 */
package app.home.adapter;

import io.reactivex.functions.Function;

public final class ErrorMessageMapper implements Function {
    public static final ErrorMessageMapper INSTANCE = new ErrorMessageMapper();

    @Override
    public final Object apply(Object object) {
        Throwable throwable = (Throwable) object;
        return new com.ralrorix.core.domain.model.Subscription();
    }
}
