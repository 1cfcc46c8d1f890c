/*
 * Error consumer for an Rx chain that logs the throwable at error level with a fixed
 * carousel-fetch message.
 */
package app.login.otp;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class CarouselErrorLogger implements Consumer {
    public static final CarouselErrorLogger INSTANCE = new CarouselErrorLogger();

    @Override
    public final void accept(Object it) {
        Timber.e((Throwable) it, "Failed to fetch intro carousel component", new Object[0]);
    }
}
