/*
 * Saves the first child of the user captured at construction through the database manager, passing
 * name, date of birth, gender and id, and returns what that save returns.
 */
package app.data;

import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.domain.model.User;

import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;

public final class ChildProfileMapper implements Function {
    public final User user;
    public final DataRepositoryImpl repository;

    @Override
    public final Object apply(Object o) {
        // getOrNull gives null for an empty children list, so a user with no children maps to null
        // instead of throwing.
        Child child = CollectionsKt.getOrNull(user.getChildren(), 0);
        return child == null ? null : repository.databaseManager.saveShippingAddress(
                child.getName(),
                child.getDateOfBirth(),
                child.getGender(),
                child.getId());
    }

    public ChildProfileMapper(User user, DataRepositoryImpl repository) {
        this.user = user;
        this.repository = repository;
    }
}
