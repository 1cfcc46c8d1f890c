/*
 * Rx function that, for each subscription, returns the shop repository's cart products stream.
 * Each emission passes through CoursesSizeChecker and is then mapped by a
 * SubscriptionPassThroughFunction built from that subscription.
 */
package app.home.callbacks;

import com.ralrorix.core.domain.model.Subscription;

/**
 * Loads the courses and maps them together with the given subscription.
 */
public final class SubscriptionLoader implements io.reactivex.functions.Function {

    public final HomeViewModel viewModel;

    public SubscriptionLoader(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object value) {
        Subscription subscription = (Subscription) value;
        // CoursesSizeChecker casts every emission to List, so getCartProducts must emit lists.
        return viewModel.shopRepository.getCartProducts()
                .doOnNext(new CoursesSizeChecker(viewModel))
                .map(new SubscriptionPassThroughFunction(subscription));
    }
}
