/*
 * Ignores the received value and reports failure by passing false to an optional Kotlin callback.
 */
package app.core.state;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FailureCallbackConsumer implements Consumer{
    private final Function1 callback;

    public FailureCallbackConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value){
        Function1 callback = this.callback;
        // A null callback makes this consumer do nothing.
        if (callback != null) {
            callback.invoke(false);
        }

    }
}
