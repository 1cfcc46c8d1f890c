/*
 * Receives a category list from an Rx stream and publishes a mutable copy of it on the view
 * model's categories LiveData.
 */
package app.tracing.category;

import androidx.lifecycle.MutableLiveData;

import java.util.Collection;
import java.util.List;

import io.reactivex.functions.Consumer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryListConsumer implements Consumer {
    public final TracingCategoriesViewModel viewModel;

    public CategoryListConsumer(TracingCategoriesViewModel tracingCategoriesViewModel) {
        this.viewModel = tracingCategoriesViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        TracingCategoriesViewModel tracingCategoriesViewModel = this.viewModel;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(tracingCategoriesViewModel, "this$0");
        MutableLiveData mutableLiveData = tracingCategoriesViewModel.categoriesLiveData;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // toMutableList builds a new list, so later changes to the published list leave the
        // stream's list untouched. setValue must run on the main thread, so the stream has to
        // deliver here on it.
        mutableLiveData.setValue(CollectionsKt.toMutableList((Collection) list));
    }
}
