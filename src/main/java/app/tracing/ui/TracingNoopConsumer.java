package app.tracing.ui;

import com.ralrorix.core.domain.model.Tracing;

/**
 * Success callback that drops its tracing.
 */
public final class TracingNoopConsumer implements w.c.y.e {
    public static final TracingNoopConsumer INSTANCE = new TracingNoopConsumer();

    @Override
    public final void accept(Object obj) {
        Tracing tracing = (Tracing) obj;
    }
}
