/*
 * Error-recovery function that turns a UserNotSignedUpException into FALSE and rethrows every
 * other throwable unchanged. Only the not-signed-up case becomes a normal value.
 */
package app.auth.signin;

import app.animation.UserNotSignedUpException;

public final class ErrorPassThrough implements io.reactivex.functions.Function<Throwable, Object> {
    public static final ErrorPassThrough INSTANCE = new ErrorPassThrough();

    @Override
    public final Object apply(Throwable obj) {
        Throwable th = obj;
        if (th instanceof UserNotSignedUpException) {
            return Boolean.FALSE;
        }
        // rethrowUnchecked always throws, so this outer throw is never reached; it only lets the
        // method end without a return value.
        throw rethrowUnchecked(th);
    }

    // Rethrows the throwable as it is, without the checked-exception declaration
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
