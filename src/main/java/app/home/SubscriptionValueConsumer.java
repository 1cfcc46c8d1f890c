/*
 * Stores each emitted Subscription in the view model's subscriptionLiveData. setValue is
 * main-thread only, so the feeding stream must deliver there.
 */
package app.home;

import com.ralrorix.core.domain.model.Subscription;

public final class SubscriptionValueConsumer implements io.reactivex.functions.Consumer {
    public final HomeViewModel viewModel;

    public SubscriptionValueConsumer(HomeViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        this.viewModel.subscriptionLiveData.setValue((Subscription) value);
    }
}
