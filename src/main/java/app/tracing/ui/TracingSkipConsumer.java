/*
 * Consumer that casts the item to Tracing and ignores it. It is the subscribe success handler
 * after doOnSuccess has done the work.
 */
package app.tracing.ui;

import com.ralrorix.core.domain.model.Tracing;

public final class TracingSkipConsumer implements io.reactivex.functions.Consumer {
    public static final TracingSkipConsumer INSTANCE = new TracingSkipConsumer();

    @Override
    public final void accept(Object obj) {
        Tracing tracing = (Tracing) obj;
    }
}
