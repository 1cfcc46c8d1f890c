/*
 * Guard in a User stream for users whose userNotSignedUp check is true. With no callback, such a
 * user makes the stream fail with UserNotSignedUpException. With a callback, the callback is
 * invoked with the user, and the user still passes through. Signed-up users are returned unchanged
 * without touching the callback.
 */
package app.content.repo;

import com.ralrorix.core.domain.model.User;

import app.animation.UserNotSignedUpException;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UnsignedUserGuard implements Function<User, User> {
    public final Function1<? super User, Unit> $onUnsignedUser;

    public UnsignedUserGuard(Function1<? super User, Unit> $onUnsignedUser) {
        this.$onUnsignedUser = $onUnsignedUser;
    }

    public final User apply(User it) throws UserNotSignedUpException {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.userNotSignedUp()) {
            Function1 onUnsignedUser = this.$onUnsignedUser;
            if (onUnsignedUser == null) {
                throw new UserNotSignedUpException();
            }
            onUnsignedUser.invoke(it);
        }
        return it;
    }
}
