/*
 * doOnNext hook on HomeDataLoader's subscription stream that stores each value in
 * subscriptionLiveData. It also receives whatever ThrowableResultMapper returns after an upstream
 * error.
 */
package app.home;

import com.ralrorix.core.domain.model.Subscription;

public final class SubscriptionUpdateConsumer implements io.reactivex.functions.Consumer {
    public final HomeViewModel viewModel;

    public SubscriptionUpdateConsumer(HomeViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        this.viewModel.subscriptionLiveData.setValue((Subscription) value);
    }
}
