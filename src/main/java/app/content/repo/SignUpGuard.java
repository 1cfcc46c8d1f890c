/*
 * Lets a user through a stream unless they have not signed up; in that case it either runs the
 * supplied callback or, when none was given, fails with UserNotSignedUpException.
 */
package app.content.repo;

import app.animation.UserNotSignedUpException;
import com.ralrorix.core.domain.model.User;

public final class SignUpGuard implements io.reactivex.functions.Function<Object, User> {
    public final kotlin.jvm.functions.Function0 onNotSignedUp;

    public SignUpGuard(kotlin.jvm.functions.Function0 onNotSignedUp) {
        this.onNotSignedUp = onNotSignedUp;
    }

    @Override
    public final User apply(Object o) throws UserNotSignedUpException {
        final User user = (User) o;
        kotlin.jvm.functions.Function0 callback = onNotSignedUp;

        if (user.userNotSignedUp()) {
            // Do not allow if user is not signed up
            if (callback != null) {
                // After the callback runs, the user is still returned below.
                callback.invoke();
            } else {
                throw new UserNotSignedUpException();
            }
        }
        return user;
    }
}
