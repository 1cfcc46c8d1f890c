/*
 * Single shared consumer that logs failures of star tracking through Timber at error level,
 * including the throwable.
 */
package app.ui.avatar;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class StarTrackingErrorLogger implements Consumer<Throwable> {
    public static final StarTrackingErrorLogger INSTANCE = new StarTrackingErrorLogger();

    @Override
    public final void accept(Throwable t) {
        Timber.e(t, "error while tracking stars");
    }
}
