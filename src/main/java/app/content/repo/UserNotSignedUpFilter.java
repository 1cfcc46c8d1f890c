/*
 * Predicate comparing an incoming user with a held one. It rejects the incoming user only when the
 * held user is signed up and the incoming one is not; every other pairing passes.
 */
package app.content.repo;

import com.ralrorix.core.domain.model.User;

import io.reactivex.functions.Predicate;

public final class UserNotSignedUpFilter implements Predicate<Object> {
    public final User user;

    @Override
    public final boolean test(Object obj) {
        User other = (User) obj;
        return user.userNotSignedUp() || !other.userNotSignedUp();
    }

    public UserNotSignedUpFilter(User user) {
        this.user = user;
    }
}
