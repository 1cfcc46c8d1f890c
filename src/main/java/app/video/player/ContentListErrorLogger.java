/*
 * Singleton error consumer that logs a failed content list fetch through Timber at error level,
 * keeping the throwable for the stack trace.
 */
package app.video.player;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ContentListErrorLogger implements Consumer {
    public static final ContentListErrorLogger INSTANCE = new ContentListErrorLogger();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object o) {
        Throwable th = (Throwable) o;
        int i = VideoPlayerViewModel.loading;
        Object[] args = new Object[0];
        // No format arguments are passed, so the message text is logged as written.
        Timber.e(th, "error while fetching contentList ", args);
    }
}
