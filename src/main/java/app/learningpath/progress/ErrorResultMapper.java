/*
 * Ignores its input entirely and builds a new default Subscription on every call. No instance is
 * ever shared between emissions.
 */
package app.learningpath.progress;

import io.reactivex.functions.Function;

public final class ErrorResultMapper implements Function {
    public static final ErrorResultMapper INSTANCE = new ErrorResultMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        return new com.ralrorix.core.domain.model.Subscription();
    }
}
