package app.audio.player;

import app.data.PayWallConfigHolder;
import com.ralrorix.core.domain.model.Subscription;

import io.reactivex.functions.Consumer;

/**
 * Caches the latest subscription on the view model, and whether the paywall configuration locks
 * private songs for it.
 */
public final class SubscriptionConsumer implements Consumer<Subscription> {
	public final SpotlightViewModel viewModel;

	public SubscriptionConsumer(SpotlightViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public final void accept(Subscription subscription) {
		this.viewModel.subscription = subscription;
		this.viewModel.getUserNotSignedUp().setValue(PayWallConfigHolder.payWallConfig.checkLockability(subscription));
	}
}
