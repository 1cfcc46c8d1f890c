/*
 * Rx error consumer for the course types stream of RecurringViewModel.
 */
package app.payment.viewmodel;

/**
 * Shows the error to the user and logs it as a courseTypes observing failure.
 */
public final class RecurringCourseTypesErrorHandler implements io.reactivex.functions.Consumer<Throwable> {
    public final RecurringViewModel courseViewModel;

    public RecurringCourseTypesErrorHandler(RecurringViewModel recurringViewModel) {
        this.courseViewModel = recurringViewModel;
    }

    @Override
    public final void accept(Throwable th) {
        RecurringViewModel recurringViewModel = this.courseViewModel;
        // The error reaches the screen through the view model first, then the log.
        recurringViewModel.postError(th);
        // The empty array means the message has no format arguments.
        timber.log.Timber.e(th, "error while observing courseTypes", new Object[0]);
    }
}
