package app.content.repo;

import com.ralrorix.core.domain.model.User;

import io.reactivex.functions.Function;

/**
 * Ignores the incoming user and reads every stored user, filtered by ChildSignupPredicate.
 */
public final class UserDataMapper implements Function {
    public final RoomDataRepository owner;

    @Override
    public final Object apply(Object obj) {
        RoomDataRepository owner = this.owner;
        User user = (User) obj;
        return owner.database.userDao().getAll().l(ChildSignupPredicate.instance).m();
    }

    public UserDataMapper(RoomDataRepository owner) {
        this.owner = owner;
    }
}
