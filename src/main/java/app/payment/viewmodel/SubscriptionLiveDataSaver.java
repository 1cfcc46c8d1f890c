/*
 * Publishes each Subscription it receives to the view model's subscriptionLiveData. postValue may
 * be called from any thread; LiveData delivers on the main thread, and if several posts land
 * before delivery, only the latest reaches observers.
 */
package app.payment.viewmodel;

import com.ralrorix.core.domain.model.Subscription;

public final class SubscriptionLiveDataSaver implements io.reactivex.functions.Consumer<Subscription> {
    public final /* synthetic */ NonRecurringViewModel this$0;

    public SubscriptionLiveDataSaver(NonRecurringViewModel nonRecurringViewModel2) {
        this.this$0 = nonRecurringViewModel2;
    }

    @Override
    public final void accept(Subscription subscription) {
        NonRecurringViewModel nonRecurringViewModel2 = this.this$0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nonRecurringViewModel2, "this$0");
        nonRecurringViewModel2.subscriptionLiveData.postValue(subscription);
    }
}
