/*
 * Shared Function used by onErrorReturn in HomeDataLoader. It turns a subscription stream error
 * into ErrorFallbacks.fallback's result, so the stream emits instead of failing.
 */
package app.home;

import app.shared.common.util.ErrorFallbacks;

public final class ThrowableResultMapper implements io.reactivex.functions.Function {
    public static final ThrowableResultMapper INSTANCE = new ThrowableResultMapper();

    @Override
    public final Object apply(Object error) {
        return ErrorFallbacks.fallback((Throwable) error, "it");
    }
}
