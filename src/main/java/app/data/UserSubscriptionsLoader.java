/*
 * Saves the user, their children and their subscription as one account through the database
 * manager and returns what that save returns.
 */
package app.data;

import com.ralrorix.core.domain.model.User;

import java.util.List;

import io.reactivex.functions.Function;
import kotlin.collections.EmptyList;

public final class UserSubscriptionsLoader implements Function {
    public final DataRepositoryImpl repository;

    @Override
    public final Object apply(Object o) {
        User user = (User) o;
        List children = user.getChildren();
        return repository.databaseManager.saveAccount(
                user,
                children == null ? EmptyList.INSTANCE : children,
                user.getSubscription());
    }

    public UserSubscriptionsLoader(DataRepositoryImpl repository) {
        this.repository = repository;
    }
}
