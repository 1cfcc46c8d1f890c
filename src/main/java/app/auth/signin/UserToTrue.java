package app.auth.signin;

/**
 * Maps any input, such as a user, to true, discarding it.
 */
public final class UserToTrue implements io.reactivex.functions.Function {
    public static final UserToTrue INSTANCE = new UserToTrue();

    @Override
    public final Object apply(Object obj) {
        return true;
    }
}
