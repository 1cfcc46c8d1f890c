/*
 * Publishes each received Subscription on subscriptionLiveData, the value the category-side
 * observer checks before building a pair.
 */
package app.tracing.category;

import com.ralrorix.core.domain.model.Subscription;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionConsumer implements Consumer {
    public final TracingCategoriesViewModel viewModel;

    public SubscriptionConsumer(TracingCategoriesViewModel tracingCategoriesViewModel) {
        this.viewModel = tracingCategoriesViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        TracingCategoriesViewModel tracingCategoriesViewModel = this.viewModel;
        Subscription subscription = (Subscription) obj;
        Intrinsics.checkNotNullParameter(tracingCategoriesViewModel, "this$0");
        // setValue must be called on the main thread, so the source stream needs to deliver here
        // on it.
        tracingCategoriesViewModel.subscriptionLiveData.setValue(subscription);
    }
}
