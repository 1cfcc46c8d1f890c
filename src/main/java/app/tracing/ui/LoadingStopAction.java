/*
 * Action that sets the view model's loading flag back to false, for use as a stream's completion
 * or finally hook.
 */
package app.tracing.ui;

import app.viewmodel.BaseViewModel;

public final class LoadingStopAction implements io.reactivex.functions.Action {
    public final TracingViewModel this$0;

    public LoadingStopAction(TracingViewModel tracingViewModel) {
        this.this$0 = tracingViewModel;
    }

    @Override
    public final void run() {
        BaseViewModel baseViewModel = this.this$0;
        baseViewModel.setLoading(false);
    }
}
