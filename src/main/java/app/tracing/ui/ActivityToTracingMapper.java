package app.tracing.ui;

import com.ralrorix.core.ActivityResponse;
import com.ralrorix.core.domain.model.Tracing;

/**
 * Keeps only one activity from the response, chosen by CollectionsKt.first, as the tracing.
 */
public final class ActivityToTracingMapper implements io.reactivex.functions.Function {
    public static final ActivityToTracingMapper INSTANCE = new ActivityToTracingMapper();

    @Override
    public final Object apply(Object obj) {
        ActivityResponse response = (ActivityResponse) obj;
        return kotlin.collections.CollectionsKt.first(response.getActivities());
    }
}
