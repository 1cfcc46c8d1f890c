/*
 * An RxJava error consumer that logs the throwable and its stack trace at error level through
 * Timber, with a fixed message about fetching the intro carousel component.
 */
package app.childprofile.listeners;

import static timber.log.Timber.Forest;
import io.reactivex.functions.Consumer;

public final class IntroCarouselErrorConsumer implements Consumer<Throwable> {

    public static final IntroCarouselErrorConsumer instance = new IntroCarouselErrorConsumer();

    @Override
    public final void accept(Throwable th) {
        Forest.e(th, "Failed to fetch intro carousel component", new Object[0]);
    }
}
