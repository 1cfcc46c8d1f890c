/*
 * Stores each received Subscription in the child view model's subscription field.
 */
package app.tracing.category;

import com.ralrorix.core.domain.model.Subscription;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionSetter implements Consumer {
    public final TracingChildViewModel viewModel;

    public SubscriptionSetter(TracingChildViewModel tracingChildViewModel) {
        this.viewModel = tracingChildViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        TracingChildViewModel tracingChildViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(tracingChildViewModel, "this$0");
        Intrinsics.checkNotNullExpressionValue((Subscription) obj, "it");
        // This is a plain field, not LiveData, so nothing is notified. Readers see the new value
        // only the next time they read the field.
        tracingChildViewModel.subscription = (Subscription) obj;
    }
}
