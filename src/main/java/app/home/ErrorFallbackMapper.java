/*
 * Shared Function that turns a Throwable into whatever ErrorFallbacks.fallback returns for it, so
 * an error can be replaced by a value.
 */
package app.home;

import app.shared.common.util.ErrorFallbacks;

public final class ErrorFallbackMapper implements io.reactivex.functions.Function {
    public static final ErrorFallbackMapper INSTANCE = new ErrorFallbackMapper();

    @Override
    public final Object apply(Object error) {
        return ErrorFallbacks.fallback((Throwable) error, "it");
    }
}
