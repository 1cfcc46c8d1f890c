/*
 * Merges a user with the copy already stored, then inserts it if absent and returns TRUE. The
 * incoming user keeps its own address unless that address is null.
 */
package app.content.repo;

import app.content.dao.BaseDao;
import com.ralrorix.core.domain.model.User;

public final class UserAddressUpdater implements io.reactivex.functions.Function<Object, Boolean> {
    public final RoomDataRepository repository;
    public final User user;

    public UserAddressUpdater(RoomDataRepository repository, User user) {
        this.repository = repository;
        this.user = user;
    }

    @Override
    public final Boolean apply(Object o) {
        final User user = this.user;
        User storedUser = (User) o;
        BaseDao dao = repository.database.userDao();
        if (user.getAddress() == null) {
            // This changes the User object passed to the constructor, so the caller sees the
            // copied address too.
            user.setAddress(storedUser.getAddress());
        }
        dao.insertIfAbsent(user);

        return  Boolean.TRUE;
    }

}
