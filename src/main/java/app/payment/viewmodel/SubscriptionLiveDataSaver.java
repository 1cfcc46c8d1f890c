package app.payment.viewmodel;

import com.ralrorix.core.domain.model.Subscription;

/**
 * Pushes the received subscription into its LiveData with j(); a null subscription is passed on as
 * is.
 */
public final class SubscriptionLiveDataSaver implements w.c.y.e<Subscription> {
    public final /* synthetic */ NonRecurringViewModel this$0;

    public SubscriptionLiveDataSaver(NonRecurringViewModel nonRecurringViewModel2) {
        this.this$0 = nonRecurringViewModel2;
    }

    @Override
    public final void accept(Subscription subscription) {
        NonRecurringViewModel nonRecurringViewModel2 = this.this$0;
        j.z.c.i.e(nonRecurringViewModel2, "this$0");
        nonRecurringViewModel2.subscriptionLiveData.j(subscription);
    }
}
