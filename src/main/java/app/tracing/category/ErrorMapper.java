package app.tracing.category;

import logger.Logger2;
import io.reactivex.functions.Function;

/**
 * Maps an error through Logger2.mapError.
 */
public final class ErrorMapper implements Function {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        int i = TracingCategoriesViewModel.DEFAULT_VERSION;
        return Logger2.mapError(th, "it");
    }
}
