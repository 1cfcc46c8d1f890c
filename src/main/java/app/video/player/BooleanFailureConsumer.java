/*
 * Error consumer that reports failure to a Kotlin callback by invoking it with false, whatever the
 * throwable is.
 */
package app.video.player;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanFailureConsumer implements Consumer {
    public final Function1 handleResult;

    public BooleanFailureConsumer(Function1 handleResult) {
        this.handleResult = handleResult;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object o) {
        Function1 handleResult = this.handleResult;
        Throwable th = (Throwable) o;
        Intrinsics.checkNotNullParameter(handleResult, "$handleResult");
        // The throwable is neither logged nor rethrown here; the callback sees only false.
        handleResult.invoke(Boolean.FALSE);
    }
}
