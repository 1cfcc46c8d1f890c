package app.video.player;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reports failure by invoking the handler with false; the throwable is discarded and not logged.
 */
public final class BooleanFailureConsumer implements Consumer {
    public final Function1 handleResult;

    public BooleanFailureConsumer(Function1 function1) {
        this.handleResult = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object o) {
        Function1 function1 = this.handleResult;
        Throwable th = (Throwable) o;
        Intrinsics.checkNotNullParameter(function1, "$handleResult");
        function1.invoke(Boolean.FALSE);
    }
}
