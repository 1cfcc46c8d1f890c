/*
 * Picks the user's child whose id equals the requested id, or the first active child when no id
 * was given. If none is found or that child is not signed up, apply throws. Otherwise it fetches
 * the child's enrolments and chains them: extract mappings, clean inactive batches, emit each
 * item, map live course batches, load live sessions, then collect and flatten everything into one
 * list.
 */
package app.data;

import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.domain.model.User;

import java.util.Objects;

import app.animation.UserNotSignedUpException;
import io.reactivex.functions.Function;

public final class ChildSignupCheckFunction implements Function {
    public final DataRepositoryImpl repository;
    public final String childId;

    @Override
    public final Object apply(Object o) throws UserNotSignedUpException {
        User user = (User) o;
        // Without a requested id the active child is used
        Child child = null;
        for (Child candidate : user.getChildren()) {
            boolean selected = childId == null ? candidate.isActive() : Objects.equals(childId, candidate.getId());
            if (selected) {
                child = candidate;
                break;
            }
        }
        if (child == null || child.userNotSignedUp()) {
            // Thrown from apply itself; inside an RxJava flatMap this becomes an error signal
            // rather than a crash.
            throw new UserNotSignedUpException();
        }
        return repository.cdsService.getEnrolments(user.getId(), child != null ? child.getId() : null)
                .map(EnrolmentMappingExtractor.INSTANCE)
                .flatMap(new InactiveBatchCleaner(repository))
                .flatMapObservable(ListToObservable.instance)
                .flatMapSingle(new LiveCourseBatchMapper(repository))
                .flatMapSingle(new LiveSessionLoader(repository))
                .toList()
                .map(ListFlattener.INSTANCE);
    }

    public ChildSignupCheckFunction(DataRepositoryImpl repository, String childId) {
        this.repository = repository;
        this.childId = childId;
    }
}
