/*
 * Returns true only when the input is a UserNotSignedUpException, so callers can tell that error
 * apart from all others.
 */
package app.auth.signin;

import app.animation.UserNotSignedUpException;

public final class UserErrorFilter implements io.reactivex.functions.Function {
    public static final UserErrorFilter INSTANCE = new UserErrorFilter();

    @Override
    public final Object apply(Object obj) {
        return (obj instanceof UserNotSignedUpException);
    }
}
