/*
 * Takes a Pair of an EventsResponse and a Child and asks the repository to build the
 * rewards-earned list from the events, for the child's parent id and the child's own id.
 */
package app.data;

import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.domain.model.badges.EventsResponse;

import io.reactivex.functions.Function;
import kotlin.Pair;

public final class BadgeEventsHandler implements Function {
    public final DataRepositoryImpl repository;

    @Override
    public final Object apply(Object o) {
        // The first element must be an EventsResponse and the second a Child, or the casts throw.
        Pair data = (Pair) o;
        String parentId = ((Child) data.getSecond()).getParentId();
        String childId = ((Child) data.getSecond()).getId();
        Object events = data.getFirst();
        return repository.createRewardsEarnedList(parentId, childId, ((EventsResponse) events).getEvents());
    }

    public BadgeEventsHandler(DataRepositoryImpl repository) {
        this.repository = repository;
    }
}
