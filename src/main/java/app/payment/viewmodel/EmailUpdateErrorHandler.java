package app.payment.viewmodel;

import app.viewmodel.BaseViewModel;

/**
 * Shows the error to the user and logs a failed email update during enrolment.
 */
public final class EmailUpdateErrorHandler implements w.c.y.e<Throwable> {
    public final NonRecurringViewModel viewModel;

    public EmailUpdateErrorHandler(NonRecurringViewModel nonRecurringViewModel2) {
        this.viewModel = nonRecurringViewModel2;
    }

    @Override
    public final void accept(Throwable th) {
        BaseViewModel baseViewModel = this.viewModel;
        baseViewModel.postError(th);
        c0.a.a.d.e(th, "Error while updating email for live classes enroll", new Object[0]);
    }
}
