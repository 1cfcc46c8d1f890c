/*
 * Replaces any error from the categories stream with the view model's defaultCategories, so
 * subscribers receive a value instead of the error.
 */
package app.tracing.category;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class StateFallbackMapper implements Function {
    public final TracingCategoriesViewModel viewModel;

    public StateFallbackMapper(TracingCategoriesViewModel tracingCategoriesViewModel) {
        this.viewModel = tracingCategoriesViewModel;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        TracingCategoriesViewModel tracingCategoriesViewModel = this.viewModel;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(tracingCategoriesViewModel, "this$0");
        Intrinsics.checkNotNullParameter(th, "it");
        // Returns the view model's own field each time, not a new list, and discards the
        // throwable.
        return tracingCategoriesViewModel.defaultCategories;
    }
}
