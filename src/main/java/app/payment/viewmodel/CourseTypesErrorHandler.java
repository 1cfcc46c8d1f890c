package app.payment.viewmodel;

import c0.a.a.d;

import w.c.y.e;

/**
 * Shows the error to the user and also logs it.
 */
public final class CourseTypesErrorHandler implements e {
    public final NonRecurringViewModel owner;

    public CourseTypesErrorHandler(NonRecurringViewModel nonRecurringViewModel) {
        this.owner = nonRecurringViewModel;
    }

    @Override
    public final void accept(Object obj) {
        NonRecurringViewModel nonRecurringViewModel = this.owner;
        nonRecurringViewModel.postError((Throwable) obj);
        d.e((Throwable) obj, "error while observing courseTypes", new Object[0]);
    }
}
