/*
 * Pairs each incoming events response with the child captured at construction, producing a Kotlin
 * Pair with the response first and the child second.
 */
package app.data;

import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.domain.model.badges.EventsResponse;

public final class ChildEventsPairer implements io.reactivex.functions.Function {

    public final Child child;

    @Override
    public final Object apply(Object obj) {
        Child child = this.child;
        EventsResponse eventsResponse = (EventsResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(child, "$child");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventsResponse, "it");
        // Throws before pairing if either the child or the response is null.
        return new kotlin.Pair(eventsResponse, child);
    }

    public ChildEventsPairer(Child child) {
        this.child = child;
    }
}
