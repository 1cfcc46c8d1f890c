/*
 * Maps any loaded User to Boolean.TRUE after setting the owner's isUserSubscribed flag; no user
 * field is read, so a user's mere presence counts as subscribed.
 */
package app.mirorix.listeners;

import com.ralrorix.core.domain.model.User;

public final class UserLoadedMapper implements io.reactivex.functions.Function {
    public final StarsViewModel owner;

    @Override
    public final Object apply(Object obj) {
        User user = (User) obj;
        this.owner.isUserSubscribed = true;
        return Boolean.TRUE;
    }

    public UserLoadedMapper(StarsViewModel starsViewModel) {
        this.owner = starsViewModel;
    }
}
