/*
 * Error consumer that logs a failed content load through Timber, adding the content id supplied at
 * construction to the message.
 */
package app.detail.player;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ContentLoadErrorConsumer implements Consumer {
    public final String contentId;

    public ContentLoadErrorConsumer(String str) {
        this.contentId = str;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Timber.e((Throwable) obj, "error while loadContent " + this.contentId);
    }
}
