/*
 * Handles a failure while observing course types. It hands the throwable to the view model's
 * postError first, then logs it at error level through Timber with a fixed message.
 */
package app.payment.viewmodel;

import static timber.log.Timber.Forest;

import io.reactivex.functions.Consumer;

public final class CourseTypesErrorHandler implements Consumer {
    public final NonRecurringViewModel owner;

    public CourseTypesErrorHandler(NonRecurringViewModel nonRecurringViewModel) {
        this.owner = nonRecurringViewModel;
    }

    @Override
    public final void accept(Object obj) {
        NonRecurringViewModel nonRecurringViewModel = this.owner;
        nonRecurringViewModel.postError((Throwable) obj);
        Forest.e((Throwable) obj, "error while observing courseTypes", new Object[0]);
    }
}
