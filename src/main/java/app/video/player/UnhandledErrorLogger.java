/*
 * Singleton catch-all error consumer that logs any throwable through Timber at error level, with
 * no message of its own.
 */
package app.video.player;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class UnhandledErrorLogger implements Consumer {
    public static final UnhandledErrorLogger INSTANCE = new UnhandledErrorLogger();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object o) {
        Throwable th = (Throwable) o;
        int i = VideoPlayerViewModel.loading;
        Timber.e(th);
    }
}
