package app.audio.player;

import com.ralrorix.core.domain.model.Subscription;

import io.reactivex.functions.Consumer;

/**
 * Caches the latest subscription on the view model.
 */
public final class SubscriptionConsumer implements Consumer<Subscription> {
	public final SpotlightViewModel viewModel;

	public SubscriptionConsumer(SpotlightViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public final void accept(Subscription subscription) {
		this.viewModel.subscription = subscription;
		// These two results are discarded, so the calls only matter for any side effects they
		// have.
		subscription.userNotSignedUp();
		subscription.hasExpired();
	}
}
