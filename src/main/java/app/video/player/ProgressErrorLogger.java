/*
 * Singleton error consumer that logs a failed progress update through Timber at error level,
 * keeping the throwable so its stack trace is recorded.
 */
package app.video.player;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ProgressErrorLogger implements Consumer {
    public static final ProgressErrorLogger INSTANCE = new ProgressErrorLogger();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object o) {
        Throwable th = (Throwable) o;
        int i = VideoPlayerViewModel.loading;
        Object[] args = new Object[0];
        Timber.e(th, "error while updatingProgress", args);
    }
}
