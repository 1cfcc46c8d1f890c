/*
 * Rx consumer that publishes each emitted Subscription to the view model's subscriptionLiveData;
 * setValue requires delivery on the main thread.
 */
package app.home.callbacks;

import com.ralrorix.core.domain.model.Subscription;

/**
 * Forwards the subscription to live data.
 */
public final class SubscriptionLiveDataForwarder implements io.reactivex.functions.Consumer<Subscription> {

    public final HomeViewModel viewModel;

    public SubscriptionLiveDataForwarder(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Subscription subscription) {
        viewModel.subscriptionLiveData.setValue(subscription);
    }
}
