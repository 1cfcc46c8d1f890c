package app.payment.viewmodel;

import com.ralrorix.core.domain.model.Subscription;

/**
 * Pushes the received subscription into its LiveData with j(); a null subscription is passed on as
 * is.
 */
public final class SubscriptionLiveDataSaver implements io.reactivex.functions.Consumer<Subscription> {
    public final /* synthetic */ NonRecurringViewModel2 this$0;

    public SubscriptionLiveDataSaver(NonRecurringViewModel2 nonRecurringViewModel2) {
        this.this$0 = nonRecurringViewModel2;
    }

    @Override
    public final void accept(Subscription subscription) {
        NonRecurringViewModel2 nonRecurringViewModel2 = this.this$0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nonRecurringViewModel2, "this$0");
        nonRecurringViewModel2.subscriptionLiveData.j(subscription);
    }
}
