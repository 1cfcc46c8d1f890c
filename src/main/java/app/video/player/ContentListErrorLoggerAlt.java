/*
 * Separate singleton error consumer that logs failed content list fetches with the same Timber
 * message and level as ContentListErrorLogger.
 */
package app.video.player;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ContentListErrorLoggerAlt implements Consumer {
    public static final ContentListErrorLoggerAlt INSTANCE = new ContentListErrorLoggerAlt();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object o) {
        Throwable th = (Throwable) o;
        int i = VideoPlayerViewModel.loading;
        Object[] args = new Object[0];
        // Because the text matches the other logger, the log output alone does not show which of
        // the two fired.
        Timber.e(th, "error while fetching contentList ", args);
    }
}
