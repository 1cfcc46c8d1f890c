package app.auth.signin;

/**
 * Discards its input and returns true whatever value was received.
 */
public final class UserToTrueB implements io.reactivex.functions.Function {
    public static final UserToTrueB INSTANCE = new UserToTrueB();

    @Override
    public final Object apply(Object obj) {
        return true;
    }
}
