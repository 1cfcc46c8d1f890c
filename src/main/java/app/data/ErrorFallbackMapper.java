/*
 * Function that ignores its argument and returns the shared NoOpCompletable instance on every
 * call.
 */
package app.data;

import io.reactivex.functions.Function;

public final class ErrorFallbackMapper implements Function {
    public static final ErrorFallbackMapper INSTANCE = new ErrorFallbackMapper();

    @Override
    public final Object apply(Object o) {
        return NoOpCompletable.INSTANCE;
    }
}
