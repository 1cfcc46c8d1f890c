package app.tracing.ui;

import app.viewmodel.BaseViewModel;

/**
 * Sets loading on subscribe.
 */
public final class LoadingStartConsumerB implements w.c.y.e {
    public final TracingViewModel this$0;

    public LoadingStartConsumerB(TracingViewModel tracingViewModel) {
        this.this$0 = tracingViewModel;
    }

    @Override
    public final void accept(Object obj) {
        BaseViewModel baseViewModel = this.this$0;
        w.c.w.c disposable = (w.c.w.c) obj;
        baseViewModel.setLoading(true);
    }
}
