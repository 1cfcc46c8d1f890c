/*
 * Consumer that casts the emitted item to Tracing and does nothing else, acting as an empty
 * success handler.
 */
package app.tracing.ui;

import com.ralrorix.core.domain.model.Tracing;

public final class TracingNoopConsumer implements io.reactivex.functions.Consumer {
    public static final TracingNoopConsumer INSTANCE = new TracingNoopConsumer();

    @Override
    public final void accept(Object obj) {
        Tracing tracing = (Tracing) obj;
    }
}
