/*
 * Error consumer that logs a failure together with the parent path it was built for. The log then
 * shows which path was being marked as complete when the error occurred.
 */
package app.learningpath.progress;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

public final class ParentPathErrorLogger implements Consumer {
    public final String parentPath;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        String str = this.parentPath;
        Throwable th = (Throwable) obj;
        // A null parent path fails this check and throws from inside the error handler itself.
        Intrinsics.checkNotNullParameter(str, "$parentPath");
        Timber.e(th, Intrinsics.stringPlus("SubProgressViewModel#markPercentageCompleted() parentPath: ", str), new Object[0]);
    }

    public ParentPathErrorLogger(String str) {
        this.parentPath = str;
    }
}
