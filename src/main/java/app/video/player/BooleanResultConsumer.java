/*
 * Success consumer that invokes a Kotlin callback with true for any emitted Boolean, so the
 * callback learns only that the stream emitted.
 */
package app.video.player;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanResultConsumer implements Consumer {
    public final Function1 handleResult;

    public BooleanResultConsumer(Function1 handleResult) {
        this.handleResult = handleResult;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object o) {
        Function1 handleResult = this.handleResult;
        Boolean bool = (Boolean) o;
        Intrinsics.checkNotNullParameter(handleResult, "$handleResult");
        // The emitted value is not forwarded, so even an emitted false is reported as true.
        handleResult.invoke(Boolean.TRUE);
    }
}
