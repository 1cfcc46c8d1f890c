/*
 * Sets the view model's discountIdLiveData to PROCESSING whenever any value arrives and ignores
 * the value; setValue requires delivery on the main thread.
 */
package app.payment.viewmodel;

import io.reactivex.functions.Consumer;

public final class ProcessingStateSetter implements Consumer {
    public final NonRecurringViewModel owner;

    public ProcessingStateSetter(NonRecurringViewModel nonRecurringViewModel2) {
        this.owner = nonRecurringViewModel2;
    }

    @Override
    public final void accept(Object obj) {
        NonRecurringViewModel nonRecurringViewModel2 = this.owner;
        nonRecurringViewModel2.discountIdLiveData.setValue("PROCESSING");
    }
}
