/*
 * Singleton error consumer that records failures when entering fullscreen through Timber,
 * attaching the throwable.
 */
package app.video.player;

import com.ralrorix.video.ui.VideoPlayerActivity;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class FullScreenErrorLogger implements Consumer {
    public static final FullScreenErrorLogger INSTANCE = new FullScreenErrorLogger();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object o) {
        Throwable th = (Throwable) o;
        int i = VideoPlayerActivity.PLACEHOLDER_INDEX;
        Object[] args = new Object[0];
        // This logs at debug level, unlike the other player loggers, which use error level.
        Timber.d(th, "error on entering fullScreen", args);
    }
}
