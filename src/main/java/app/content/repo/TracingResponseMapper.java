/*
 * Wraps one Tracing in an ActivityResponse holding a one-element list; the shared INSTANCE has no
 * state and serves every call.
 */
package app.content.repo;

import com.ralrorix.core.ActivityResponse;
import com.ralrorix.core.domain.model.Tracing;

public final class TracingResponseMapper implements io.reactivex.functions.Function {

    public static final TracingResponseMapper INSTANCE = new TracingResponseMapper();

    public TracingResponseMapper() {
    }

    @Override
    public final Object apply(Object o) {
        Tracing it = (Tracing) o;

        return new ActivityResponse(kotlin.collections.CollectionsKt.listOf(it));
    }
}
