/*
 * Writes a debug log line with a batch id and the fetched sessions list.
 */
package app.data;

import timber.log.Timber;

import java.util.List;

public final class SessionsFetchedLogger implements io.reactivex.functions.Consumer {
    public final String batchId;

    @Override
    public final void accept(Object Obj) {
        List sessions = (List) Obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(batchId, "$batchId");
        String message = "sessions fetched for " + batchId + " : " + sessions;
        Object[] args = new Object[0];
        // The message is built by string concatenation and passed with an empty argument array.
        // The sessions appear through the list's toString.
        Timber.d(message, args);
    }

    public SessionsFetchedLogger(String str) {
        this.batchId = str;
    }
}
