/*
 * Consumer of a Unit emission that clears the view model's loading flag when the stream emits. The
 * Unit value itself is unused.
 */
package app.tracing.ui;

import app.viewmodel.BaseViewModel;

public final class LoadingResetConsumer implements io.reactivex.functions.Consumer {
    public final TracingViewModel this$0;

    public LoadingResetConsumer(TracingViewModel tracingViewModel) {
        this.this$0 = tracingViewModel;
    }

    @Override
    public final void accept(Object obj) {
        BaseViewModel baseViewModel = this.this$0;
        kotlin.Unit unit = (kotlin.Unit) obj;
        baseViewModel.setLoading(false);
    }
}
