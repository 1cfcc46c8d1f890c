/*
 * Subscribe hook for CharacterFetchConsumer's API fetch. It ignores the Disposable and sets the
 * view model's loading flag to true as the request is subscribed.
 */
package app.tracing.ui;

import app.viewmodel.BaseViewModel;

public final class LoadingStartConsumerA implements io.reactivex.functions.Consumer {
    public final TracingViewModel this$0;

    public LoadingStartConsumerA(TracingViewModel tracingViewModel) {
        this.this$0 = tracingViewModel;
    }

    @Override
    public final void accept(Object obj) {
        BaseViewModel baseViewModel = this.this$0;
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
        baseViewModel.setLoading(true);
    }
}
