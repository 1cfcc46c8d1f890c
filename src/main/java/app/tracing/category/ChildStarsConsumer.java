/*
 * Publishes each received Child on the child LiveData, then reports its MiroRix value through the
 * view model's event tracker.
 */
package app.tracing.category;

import com.ralrorix.core.domain.model.Child;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ChildStarsConsumer implements Consumer {
    public final TracingChildViewModel viewModel;

    public ChildStarsConsumer(TracingChildViewModel tracingChildViewModel) {
        this.viewModel = tracingChildViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        TracingChildViewModel tracingChildViewModel = this.viewModel;
        Child child = (Child) obj;
        Intrinsics.checkNotNullParameter(tracingChildViewModel, "this$0");
        // The LiveData is set before tracking, so active observers already have the child if the
        // tracking call throws. setValue requires the main thread.
        tracingChildViewModel.childLiveData.setValue(child);
        child.getMiroRix();
        tracingChildViewModel.trackEventHelper.trackMiroRix(child.getMiroRix());
    }
}
