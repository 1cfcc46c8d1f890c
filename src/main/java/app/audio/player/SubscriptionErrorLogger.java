/*
 * Logs failures to get the subscription by joining the throwable's toString into the message. Its
 * type and message appear, but not its stack trace.
 */
package app.audio.player;

import io.reactivex.functions.Consumer;

public final class SubscriptionErrorLogger implements Consumer<Throwable> {

	public static final SubscriptionErrorLogger INSTANCE = new SubscriptionErrorLogger();

	public SubscriptionErrorLogger() {
	}

	@Override
	public final void accept(Throwable th) {
		timber.log.Timber.e("error getting subscription, " + th, new Object[0]);
	}
}
