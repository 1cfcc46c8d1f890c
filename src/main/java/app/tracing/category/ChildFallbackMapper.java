/*
 * Turns any error from a Child stream into a placeholder Child, so downstream receives a value
 * instead of the failure.
 */
package app.tracing.category;

import com.ralrorix.core.domain.model.Child;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ChildFallbackMapper implements Function {
    public static final ChildFallbackMapper INSTANCE = new ChildFallbackMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        int i = TracingCategoriesViewModel.DEFAULT_VERSION;
        Intrinsics.checkNotNullParameter(th, "it");
        // A new placeholder is built on each error from null, zero and false arguments, and the
        // throwable is discarded.
        return new Child(null, null, null, null, null, null, null, null, 0, null, null, false, 4095, null);
    }
}
