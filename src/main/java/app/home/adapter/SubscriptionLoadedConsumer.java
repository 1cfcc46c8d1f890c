/*
 * Records each loaded Subscription on the ThemeScreenViewModel and posts true to its
 * subscription-fetch LiveData.
 */
package app.home.adapter;

import com.ralrorix.core.domain.model.Subscription;

import io.reactivex.functions.Consumer;

public final class SubscriptionLoadedConsumer implements Consumer {
    public final ThemeScreenViewModel viewModel;

    @Override
    public final void accept(Object object) {
        ThemeScreenViewModel viewModel = this.viewModel;
        Subscription subscription = (Subscription) object;
        // setValue notifies active observers synchronously, before the field below is assigned, so
        // those observers still see the previous subscription.
        viewModel.getSubscriptionFetchLiveData().setValue(Boolean.TRUE);
        viewModel.subscription = subscription;
    }

    public SubscriptionLoadedConsumer(ThemeScreenViewModel themeScreenViewModel) {
        this.viewModel = themeScreenViewModel;
    }
}
