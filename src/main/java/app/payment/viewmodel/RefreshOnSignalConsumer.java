/*
 * Treats any received value as a signal and calls the view model's loadUserAndSubscriptions; every
 * emission triggers one reload, and the value itself is ignored.
 */
package app.payment.viewmodel;

import io.reactivex.functions.Consumer;

public final class RefreshOnSignalConsumer implements Consumer {
    public final NonRecurringViewModel owner;

    public RefreshOnSignalConsumer(NonRecurringViewModel nonRecurringViewModel) {
        this.owner = nonRecurringViewModel;
    }

    @Override
    public final void accept(Object obj) {
        NonRecurringViewModel nonRecurringViewModel = this.owner;
        nonRecurringViewModel.loadUserAndSubscriptions();
    }
}
