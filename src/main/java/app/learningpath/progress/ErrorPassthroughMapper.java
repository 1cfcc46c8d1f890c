/*
 * Discards whatever value it receives and returns a Subscription made with its no-argument
 * constructor, so each call yields a fresh default object.
 */
package app.learningpath.progress;

import io.reactivex.functions.Function;

public final class ErrorPassthroughMapper implements Function {
    public static final ErrorPassthroughMapper INSTANCE = new ErrorPassthroughMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        return new com.ralrorix.core.domain.model.Subscription();
    }
}
