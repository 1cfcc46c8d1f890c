/*
 * When an email update for live class enrolment fails, hands the throwable to the view model's
 * postError and then logs it at error level through Timber.
 */
package app.payment.viewmodel;

import app.viewmodel.BaseViewModel;

public final class EmailUpdateErrorHandler implements io.reactivex.functions.Consumer<Throwable> {
    public final NonRecurringViewModel viewModel;

    public EmailUpdateErrorHandler(NonRecurringViewModel nonRecurringViewModel) {
        this.viewModel = nonRecurringViewModel;
    }

    @Override
    public final void accept(Throwable th) {
        BaseViewModel baseViewModel = this.viewModel;
        baseViewModel.postError(th);
        timber.log.Timber.e(th, "Error while updating email for live classes enroll", new Object[0]);
    }
}
