/*
 * Action that clears the view model's loading flag. CharacterFetchConsumer runs it from doFinally,
 * so it fires on success, error or disposal.
 */
package app.tracing.ui;

import app.viewmodel.BaseViewModel;

public final class LoadingResetAction implements io.reactivex.functions.Action {
    public final TracingViewModel this$0;

    public LoadingResetAction(TracingViewModel tracingViewModel) {
        this.this$0 = tracingViewModel;
    }

    @Override
    public final void run() {
        BaseViewModel baseViewModel = this.this$0;
        baseViewModel.setLoading(false);
    }
}
