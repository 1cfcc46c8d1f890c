/*
 * Subscribe-time consumer that takes the new Disposable, ignores it, and sets the view model's
 * loading flag to true.
 */
package app.tracing.ui;

import app.viewmodel.BaseViewModel;

public final class LoadingStartConsumer implements io.reactivex.functions.Consumer {
    public final TracingViewModel this$0;

    public LoadingStartConsumer(TracingViewModel tracingViewModel) {
        this.this$0 = tracingViewModel;
    }

    @Override
    public final void accept(Object obj) {
        BaseViewModel baseViewModel = this.this$0;
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
        baseViewModel.setLoading(true);
    }
}
