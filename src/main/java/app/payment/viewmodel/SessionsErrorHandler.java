/*
 * Handles a failed sessions load by switching the view model's loading flag off first, so the
 * screen leaves its loading state, then logging the throwable at error level.
 */
package app.payment.viewmodel;

public final class SessionsErrorHandler implements io.reactivex.functions.Consumer<Throwable> {
    public final /* synthetic */ NonRecurringViewModel this$0;

    public SessionsErrorHandler(NonRecurringViewModel nonRecurringViewModel) {
        this.this$0 = nonRecurringViewModel;
    }

    @Override
    public final void accept(Throwable th) {
        NonRecurringViewModel nonRecurringViewModel = this.this$0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nonRecurringViewModel, "this$0");
        nonRecurringViewModel.setLoading(false);
        timber.log.Timber.e(th, "error while getting sessions", new Object[0]);
    }
}
