package app.tracing.category;

import logger.Logger;
import io.reactivex.functions.Function;
import com.ralrorix.core.domain.model.Subscription;

/**
 * Error fallback for the subscription fetch: any error becomes an empty Subscription.
 */
public final class ErrorMapper implements Function {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        int i = TracingCategoriesViewModel.DEFAULT_VERSION;
        return Logger.checkNotNullParam(th, "it", new Subscription());
    }
}
